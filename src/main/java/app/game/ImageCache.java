/*
 * Loads PNG images from the /2tek/ resource folder and remembers them by file name in a shared
 * table, so each name is read from resources at most once. A missing resource is replaced by a 1x1
 * mutable image, which is cached as well. get wraps the image in a new holder object on every
 * call.
 */
package app.game;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ImageCache
{
  /**
   * Keyed by file name; created in the static initializer and set to null by clearStatics.
   */
  private static Hashtable cache;
  public Image image;

  // The image numbered index, as an entry of its own.
  public static ImageCache get(int index)
  {
    ImageCache entry = new ImageCache();
    // For index 3 the name is "3.png".
    entry.image = loadImage(index + ".png");
    return entry;
  }
  
  public static Image loadImage(String name)
  {
    Image image = (Image)cache.get(name);
    if (image != null) return image;
    try
    {
      image = Image.createImage("/2tek/" + name);
    }
    catch (IOException e)
    {
      image = Image.createImage(1, 1);
    }
    cache.put(name, image);
    return image;
  }
  
  public static void initStatics()
  {
    cache = new Hashtable();
  }
  
  public static void clearStatics()
  {
    cache = null;
  }
  
  static
  {
    Static.regClass(66);
    initStatics();
  }
}
