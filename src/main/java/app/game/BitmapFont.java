/*
 * Draws text in one fixed colour and font.
 */
package app.game;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class BitmapFont
{
  public final Font font;
  private final int color;

  public BitmapFont(int color, Font font)
  {
    this.color = color;
    this.font = font;
  }

  public final void drawString(Graphics g, String text, int x, int y, int mode)
  {
    g.setFont(font);
    g.setColor(color);
    // Mode 2 centres the text on x; any other mode left-aligns it, always anchored at the top.
    g.drawString(text, x, y, Graphics.TOP | (mode == 2 ? Graphics.HCENTER : Graphics.LEFT));
  }
}
