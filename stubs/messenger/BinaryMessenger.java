// Stand-in for the host's binary messenger interface, which no registry serves.
package messenger;

import java.nio.ByteBuffer;
import reply.ReplyHandler;

/** Carries encoded messages between the host and the channels registered on it. */
public interface BinaryMessenger {
  ReplyHandler createReplyHandler();

  /** Registers handler for channel; a null handler clears the channel. */
  void setMessageHandler(String channel, BinaryMessageHandler handler, ReplyHandler replyHandler);

  interface BinaryMessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
  }

  interface BinaryReply {
    void reply(ByteBuffer reply);
  }
}
