package app.game;

import javax.microedition.lcdui.Graphics;

public final class MapItem extends MenuItem
{
    MapItem(String text, Action action)
    {
        super(text, action);
    }

    public final void paintItem(Graphics g, int x, int y)
    {
        // Always frame 0 of GameState.mapIcons.
        GameState.mapIcons.drawFrame(0, x, y, 0, 3, g);
    }
}
