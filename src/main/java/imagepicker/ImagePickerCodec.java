package imagepicker;

import channel.StandardMessageCodec;

/** The codec of the image picker channels. */
public class ImagePickerCodec extends StandardMessageCodec {
  public static final ImagePickerCodec INSTANCE = new ImagePickerCodec();
}
