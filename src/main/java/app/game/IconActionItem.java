/*
 * A menu entry that runs an Action and draws itself as one centred frame of the HUD icon sheet
 * instead of text.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class IconActionItem extends MenuItem
{
    private final int spriteId;

    IconActionItem(String text, Action action, int spriteId)
    {
        super(text, action);
        this.spriteId = spriteId;
    }

    public final void paintItem(Graphics g, int x, int y)
    {
        Hud.icons.drawFrame(spriteId, x, y, Sprite.TRANS_NONE, Graphics.HCENTER | Graphics.VCENTER, g);
    }
}
