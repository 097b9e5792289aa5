package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * An image cut into square frames of one size. A frame the image does not hold (the blank
 * placeholder has none) draws as the whole image.
 */
public final class SpriteSheet
{
  private final Image image;
  private final int size;

  public SpriteSheet(String file, int size)
  {
    this.image = ImageCache.loadImage(file);
    this.size = size;
  }

  public final void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics g)
  {
    // Frames run row by row. A 64x32 image with size 16 has 4 columns and frames 0-7, and frame 5
    // sits at (16, 16).
    int columns = image.getWidth() / size;
    // An image narrower than one frame, or a frame past the last full row, draws whole and ignores
    // the transform.
    if (columns == 0 || frame >= columns * (image.getHeight() / size))
    {
      g.drawImage(image, x, y, anchor);
      return;
    }
    g.drawRegion(image, frame % columns * size, frame / columns * size, size, size, transform, x, y, anchor);
  }

  public final void draw(Graphics g, int frame, int x, int y, int anchor)
  {
    drawFrame(frame, x, y, Sprite.TRANS_NONE, anchor, g);
  }
}
