// Stand-in for the host's message channel, which no registry serves.
package channel;

import messenger.BinaryMessenger;
import reply.ReplyHandler;

/** A named channel on a messenger whose messages and replies pass through a codec. */
public class MessageChannelTask {
  private final BinaryMessenger messenger;
  private final String name;
  private final StandardMessageCodec codec;
  private final ReplyHandler replyHandler;

  public MessageChannelTask(BinaryMessenger messenger, String name, StandardMessageCodec codec, ReplyHandler replyHandler) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
    this.replyHandler = replyHandler;
  }

  /** Registers handler under this channel's name; null clears the channel. */
  public void setMessageHandler(MessageHandler handler) {
    if (handler == null) {
      messenger.setMessageHandler(name, null, replyHandler);
      return;
    }
    messenger.setMessageHandler(name, (message, binaryReply) -> handler.onMessage(
        codec.decodeMessage(message), reply -> binaryReply.reply(codec.encodeMessage(reply))), replyHandler);
  }

  public interface MessageHandler {
    void onMessage(Object message, Reply reply);
  }

  public interface Reply {
    void reply(Object reply);
  }
}
