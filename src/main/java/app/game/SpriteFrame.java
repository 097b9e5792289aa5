package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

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
     * used as given.
     */
    public final void draw(Graphics g, int x, int y, int anchor)
    {
        g.drawRegion(ImageCache.get(imageIndex).image, srcX * Screen.scale, srcY * Screen.scale,
                     width * Screen.scale, height * Screen.scale, Sprite.TRANS_NONE, x, y, anchor);
    }
}
