package app.game;

import java.util.Vector;

public final class Catalog
{
  public static Vector items = new Vector();
  // Index into items of each slot
  public static int[] slots = new int[0];

  public static SpriteSheet icon(int id)
  {
    // Each call loads a new sheet from icon<id>.png.
    return new SpriteSheet("icon" + id + ".png", 16);
  }
}
