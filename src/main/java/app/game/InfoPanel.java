/*
 * A singleton panel that lists text lines above the soft keys, with a close key. setEntries must
 * run before show: it stores the lines and computes the height and text x. show makes this the
 * active panel only when there is at least one line. paint recomputes the top edge from the height
 * each frame. Closing drops the instance, so the next getInstance builds a fresh panel.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

public final class InfoPanel extends Panel
{
    private Vector entries;
    private static InfoPanel instance = null;
    private int top = 0;
    private int height;
    private int textX;

    static
    {
        Static.regClass(50);
        initStatics();
    }

    public static InfoPanel getInstance()
    {
        if (instance == null) instance = new InfoPanel();

        return instance;
    }

    public final void onAction(int button)
    {
        switch (button)
        {
            case 0: // Close
                Game.closePanel();
                instance = null;
                break;
        }
    }

    public InfoPanel()
    {
        softKeyB = new MenuItem(Resources.closeLabel, 0);
    }

    // Override
    public final void show()
    {
        // Nothing to show
        if (entries == null || entries.size() <= 0) return;
        else Game.activePanel = this;
    }

    public final void paint(Graphics g)
    {
        top = Game.screenHeight - Game.softKeyHeight - height - 10;

        // Draw background
        Game.panelFrame.draw(g, 8, top, Game.screenWidth - 16, height, 0);

        // Draw all lines of text
        int offsetY = top + 5 + Screen.margin - (Screen.lineHeight / 2);
        for (int index = 0; index < entries.size(); ++index)
        {
            String text = (String) entries.elementAt(index);
            Game.textFont.drawString(g, text, textX, offsetY + 3, 0);
            offsetY += Screen.lineHeight;
        }

        super.paint(g);
    }

    public final void setEntries(Vector values)
    {
        entries = values;
        // Worked example: 3 lines at lineHeight 12 with margin 4 give 36 + 8 + 10 = 54 pixels.
        height = (entries.size() * Screen.lineHeight) + (Screen.margin << 1) + 10;

        // Left-align text
        textX = 40;
        // Screens narrower than 200 pixels get the smaller indent.
        if (Game.screenWidth < 200) textX = 20;
    }

    public static void initStatics()
    {
    }

    public static void clearStatics()
    {
        instance = null;
    }
}
