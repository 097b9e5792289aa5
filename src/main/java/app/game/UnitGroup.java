/*
 * Reads a unit group from a stream: an int id, a UTF name, then an int count.
 */
package app.game;

import java.io.DataInputStream;
import java.io.IOException;

public final class UnitGroup
{
  public int id;
  public String name;
  public int loadedCount;

  public UnitGroup(DataInputStream in) throws IOException
  {
    id = in.readInt();
    name = in.readUTF();
    loadedCount = in.readInt();
  }
}
