/*
 * Caches one Figure per image id. The first request builds it with a frame sized from the cached
 * image, and later calls return that same object.
 */
package app.game;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class SpriteBank
{
  private static Hashtable figures = new Hashtable();

  public static Object get(short id)
  {
    Object figure = figures.get(new Short(id));
    if (figure != null) return figure;
    Figure loaded = new Figure(id, null);
    Image image = ImageCache.get(id).image;
    loaded.frame = new SpriteFrame();
    loaded.frame.imageIndex = id;
    // Sizes are stored unscaled. A 48-pixel-wide image at scale 2 gives a width of 24.
    loaded.frame.width = (short) (image.getWidth() / Screen.scale);
    loaded.frame.height = (short) (image.getHeight() / Screen.scale);
    figures.put(new Short(id), loaded);
    return loaded;
  }
}
