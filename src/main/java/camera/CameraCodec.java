package camera;

import channel.StandardMessageCodec;

/** The codec of the camera channels. */
public class CameraCodec extends StandardMessageCodec {
  public static final CameraCodec INSTANCE = new CameraCodec();
}
