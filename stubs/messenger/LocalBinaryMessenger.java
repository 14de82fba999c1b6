// Stand-in for the host engine's messenger: delivers messages in process, on the sender's thread.
package messenger;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import reply.ReplyHandler;

/** Keeps the channels' handlers and hands each message sent to the handler of its channel. */
public class LocalBinaryMessenger implements BinaryMessenger {
  private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();

  @Override
  public ReplyHandler createReplyHandler() {
    return new ReplyHandler();
  }

  @Override
  public void setMessageHandler(String channel, BinaryMessageHandler handler, ReplyHandler replyHandler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  /** Replies null where the channel has no handler, as a host does for an unknown channel. */
  public void send(String channel, ByteBuffer message, BinaryReply callback) {
    BinaryMessageHandler handler = handlers.get(channel);
    if (handler == null) {
      callback.reply(null);
    } else {
      handler.onMessage(message, callback);
    }
  }
}
