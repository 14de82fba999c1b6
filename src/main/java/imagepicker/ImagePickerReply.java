package imagepicker;

import channel.MessageChannelTask;
import coroutines.FlutterEnumNames;
import java.util.Collections;
import java.util.List;

/**
 * Routes an image picker channel's calls to the api method its index picks, numbered 0 to 3 in the
 * order setUpImagePickerApi registers them, and replies [result] or the error list.
 */
public class ImagePickerReply implements MessageChannelTask.MessageHandler {
  private final ImagePickerApiHandler api;
  private final int index;

  public ImagePickerReply(ImagePickerApiHandler api, int index) {
    this.api = api;
    this.index = index;
  }

  @Override
  public void onMessage(Object message, MessageChannelTask.Reply reply) {
    List<Object> wrapped;
    try {
      wrapped = Collections.singletonList(call((List<?>) message));
    } catch (Throwable exception) {
      wrapped = FlutterEnumNames.wrapError(exception);
    }
    reply.reply(wrapped);
  }

  private Object call(List<?> args) {
    switch (index) {
      case 0:
        return api.pickImages((String) args.get(0), (Boolean) args.get(1));
      case 1:
        return api.pickVideos((String) args.get(0), (Boolean) args.get(1));
      case 2:
        return api.pickMedia((Boolean) args.get(0));
      case 3:
        return api.retrieveLostResults();
      default:
        throw new IllegalStateException("No image picker method " + index);
    }
  }
}
