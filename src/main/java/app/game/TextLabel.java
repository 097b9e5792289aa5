package app.game;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

/**
 * Text shown over a unit for the given number of ticks; font 0 is the label font, any other the
 * alert font.
 */
public final class TextLabel
{
  public final String text;
  private int ticks;
  private final byte font;
  private int x;
  private int y;

  public TextLabel(int ticks, String text, byte font)
  {
    this.ticks = ticks;
    this.text = text;
    this.font = font;
  }

  public final void setPosition(int x, int y)
  {
    this.x = x;
    this.y = y;
  }

  public final void tick()
  {
    // Counts down to zero and stops there. From then on the label no longer paints.
    if (ticks > 0) ticks--;
  }

  public final void paint(Graphics g)
  {
    // x and y are in map units and are scaled to pixels here.
    if (ticks > 0) (font == 0 ? Game.labelFont : Game.alertFont).drawString(g, text, x * Screen.scale, y * Screen.scale, 2);
  }
}
