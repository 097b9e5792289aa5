package app.game;

import javax.microedition.lcdui.Graphics;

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
        g.drawRegion(ImageCache.get(imageIndex).image, srcX * Screen.scale, srcY * Screen.scale,
                     width * Screen.scale, height * Screen.scale, 0, x, y, anchor);
    }
}
