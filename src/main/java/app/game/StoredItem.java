/*
 * Reads one stored item from a stream: an int id, a UTF name, then an int narrowed to a byte
 * sprite index.
 */
package app.game;

import java.io.DataInputStream;
import java.io.IOException;

public final class StoredItem
{
  public int id;
  public String name;
  public byte sprite;

  public StoredItem(DataInputStream in) throws IOException
  {
    id = in.readInt();
    name = in.readUTF();
    sprite = (byte) in.readInt();
  }
}
