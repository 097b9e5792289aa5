/*
 * Remembers one pack folder name. loadImage reads name.png from that folder through ImageCache, so
 * open must come before any load.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class ResourcePack
{
  private static String pack;

  public static void open(String name)
  {
    pack = name;
  }

  public static Image loadImage(String name)
  {
    return ImageCache.loadImage(pack + "/" + name + ".png");
  }

  public static void close()
  {
    pack = null;
  }
}
