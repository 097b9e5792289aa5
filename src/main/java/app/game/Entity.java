/*
 * A map entity read from the stream: name, position, status, group and two flags sent as ints.
 * flagged and state are not read; they start false and 0.
 */
package app.game;

import java.io.DataInputStream;
import java.io.IOException;

public final class Entity
{
  public String name;
  public int x;
  public int y;
  public int status;
  public int groupId;
  public boolean collectable;
  public boolean bonusReady;
  public boolean flagged;
  public int state;

  public Entity(DataInputStream in) throws IOException
  {
    name = in.readUTF();
    x = in.readInt();
    y = in.readInt();
    status = in.readInt();
    groupId = in.readInt();
    // Only the value 1 counts as true.
    collectable = in.readInt() == 1;
    bonusReady = in.readInt() == 1;
  }
}
