/*
 * A short-lived label that drifts on screen: either a signed number with an optional icon, or a
 * string in a chosen font. Live instances sit in Game.floatingTexts. Each frame update counts down
 * the delay, then ages and moves the label, and removes it from that list once past 40 ticks.
 * paint draws nothing until the delay ends.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.game.main.Game;

public final class FloatingText
{
    private String text = "";
    private int posX;
    private int posY;
    private int age;
    private int delay;
    private boolean isText = false;
    private Image icon;

    private byte direction;
    private byte fontId = -1;

    public FloatingText(int x, int y, int delta, int unused, Image icon, int delay)
    {
        this.delay = delay;
        direction = -1;

        posX = x;
        posY = y;

        // A positive delta gets a plus sign (5 becomes "+5"), a negative one keeps its own minus,
        // and zero gives an empty string, so only the icon shows.
        if (delta > 0) text = "+";

        text += delta;
        if (delta == 0) text = "";

        this.icon = icon;
        isText = false;
        fontId = -1;
    }

    public FloatingText(int x, int y, String text, int unused, int fontId, int delay)
    {
        this.delay = delay;
        direction = -1;

        posX = x;
        posY = y;
        this.text = text;
        age = 0;
        isText = true;
        this.fontId = (byte) fontId;
    }

    public final void update()
    {
        if (delay > 0)
        {
            --delay;
            return;
        }

        ++age;
        if (age > 40)
        {
            // Discard
            icon = null;
            Game.floatingTexts.removeElement(this);
        }

        // direction is -1 from both constructors, so ticks 1 and 2 move the label down 2 each, and
        // after that it rises 1 per tick.
        if (age < 3) posY += -2 * direction;
        else posY += direction;
    }

    public final void paint(Graphics g)
    {
        if (delay > 0) return;

        int scale = Screen.scale;
        if (Game.currentScreen == MapView.instance && (MapView.zoomedOut || MapView.minimap)) scale = 1;

        // Draw text
        BitmapFont font = Game.numberFont;
        if (isText)
        {
            if (fontId == 0) font = Game.labelFont;
            else font = Game.alertFont;
        }

        // Positions are unscaled; scale drops to 1 on the zoomed-out or minimap map view.
        font.drawString(g, text, posX * scale, posY * scale, 2);

        if (!isText && icon != null) g.drawImage(icon, posX * scale, posY * scale, Graphics.BOTTOM | Graphics.HCENTER);
    }
}
