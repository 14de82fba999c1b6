// Stand-in for the host's standard message codec; it uses plain Java serialization.
package channel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

/** Encodes a standard value (null, Boolean, Long, Double, String, List, Map) to bytes and back. */
public class StandardMessageCodec {
  public ByteBuffer encodeMessage(Object message) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(message);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return ByteBuffer.wrap(bytes.toByteArray());
  }

  /** A null buffer, as a messenger gives for a channel with no handler, decodes to null. */
  public Object decodeMessage(ByteBuffer message) {
    if (message == null) {
      return null;
    }
    byte[] bytes = new byte[message.remaining()];
    message.duplicate().get(bytes);
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
      return in.readObject();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
