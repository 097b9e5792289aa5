/*
 * A menu entry that runs an Action, drawn as the first centred frame of the map icon sheet.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class MapItem extends MenuItem
{
    MapItem(String text, Action action)
    {
        super(text, action);
    }

    public final void paintItem(Graphics g, int x, int y)
    {
        GameState.mapIcons.drawFrame(0, x, y, Sprite.TRANS_NONE, Graphics.HCENTER | Graphics.VCENTER, g);
    }
}
