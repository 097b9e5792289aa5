/*
 * One bag card, read from the stream as id, name, count and icon id.
 */
package app.game;

import java.io.DataInputStream;
import java.io.IOException;

public final class Card
{
  public int id;
  public String name;
  public int count;
  public int iconId;

  public Card(DataInputStream in) throws IOException
  {
    id = in.readInt();
    name = in.readUTF();
    count = in.readInt();
    iconId = in.readInt();
  }
}
