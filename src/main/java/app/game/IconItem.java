/*
 * A menu entry bound to a key code that draws itself as one centred frame of the HUD icon sheet.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class IconItem extends MenuItem
{
    private final int spriteId;

    IconItem(String text, int keyCode, int spriteId)
    {
        super(text, keyCode);
        this.spriteId = spriteId;
    }

    public final void paintItem(Graphics g, int x, int y)
    {
        Hud.icons.drawFrame(spriteId, x, y, Sprite.TRANS_NONE, Graphics.HCENTER | Graphics.VCENTER, g);
    }
}
