/*
 * A catalog item read as id, name and two counts; the buy menu shows the second count.
 */
package app.game;

import java.io.DataInputStream;
import java.io.IOException;

public final class Item
{
  public int id;
  public String name;
  public int[] counts = new int[2];

  public Item(DataInputStream in) throws IOException
  {
    id = in.readInt();
    name = in.readUTF();
    counts[0] = in.readInt();
    counts[1] = in.readInt();
  }
}
