package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteFrame
{
    public short tileId;
    public short imageIndex;

    // Source region, unscaled
    public short srcX;
    public short srcY;

    public short width;
    public short height;

    /**
     * The source rectangle is stored unscaled and multiplied by Screen.scale here. x and y are
     * used as given, and transform 0 means none.
     */
    public final void draw(Graphics g, int x, int y, int anchor)
    {
        ImageCache cache = ImageCache.get((int) imageIndex);
        Image img =
                cache.image;
        g.drawRegion(img, srcX * Screen.scale, srcY * Screen.scale,
                     width * Screen.scale, height * Screen.scale, 0, x, y, anchor);
    }
}
