package pathprovider;

import channel.MessageChannelTask;
import coroutines.FlutterEnumNames;
import java.util.Collections;
import java.util.List;

/**
 * Routes a path provider channel's calls to the api method its index picks, numbered 0 to 6 in the
 * order setUpPathProviderApi registers them, and replies [result] or the error list.
 */
public class PathProviderReply implements MessageChannelTask.MessageHandler {
  private final PathProviderApiHandler api;
  private final int index;

  public PathProviderReply(PathProviderApiHandler api, int index) {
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
        return api.getTemporaryPath();
      case 1:
        return api.getApplicationSupportPath();
      case 2:
        return api.getApplicationDocumentsPath();
      case 3:
        return api.getApplicationCachePath();
      case 4:
        return api.getExternalStoragePath();
      case 5:
        return api.getExternalCachePaths();
      case 6:
        return api.getExternalStoragePaths((String) args.get(0));
      default:
        throw new IllegalStateException("No path provider method " + index);
    }
  }
}
