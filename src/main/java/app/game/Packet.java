package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A type byte and a body. On the wire: the type, the body length as an unsigned short, the body.
 */
public final class Packet
{
  public final byte type;
  private ByteArrayOutputStream bytes;
  private DataOutputStream writer;
  private DataInputStream reader;

  // A packet to write
  public Packet(byte type)
  {
    this.type = type;
    bytes = new ByteArrayOutputStream();
    writer = new DataOutputStream(bytes);
  }

  // A packet to read
  public Packet(byte type, byte[] data)
  {
    this.type = type;
    // bytes and writer stay null here: call toByteArray and writer only on a packet to write.
    reader = new DataInputStream(new ByteArrayInputStream(data));
  }

  public final DataOutputStream writer()
  {
    return writer;
  }

  public final DataInputStream reader()
  {
    return reader;
  }

  public final byte[] toByteArray()
  {
    // Holds only the body; the type and length are not included.
    return bytes.toByteArray();
  }
}
