/*
 * Input stream wrapper that returns each byte of the wrapped stream with its bits inverted and
 * passes end of stream through unchanged.
 */
package app.game;

import java.io.IOException;
import java.io.InputStream;

public final class InvertingInputStream
  extends InputStream
{
  public InvertingInputStream(InputStream in)
  {
    this.in = in;
  }
  
  private InputStream in;
 
  public final int read() throws IOException
  {
    int value = this.in.read();
    if (value == -1) return -1;
    // The mask keeps the result in 0..255; for example, 0x0F becomes 0xF0.
    return ~value & 0xFF;
  }
}
