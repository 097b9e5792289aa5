/*
 * Paints a filled rectangle with a one-pixel border, each in a fixed colour.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

public final class Box
{
  private final int fill;
  private final int border;

  public Box(int fill, int border)
  {
    this.fill = fill;
    this.border = border;
  }

  public final void draw(Graphics g, int x, int y, int width, int height, int style)
  {
    g.setColor(fill);
    g.fillRect(x, y, width, height);
    g.setColor(border);
    // One less in width and height keeps the border inside the fill, since drawRect covers width +
    // 1 pixels.
    g.drawRect(x, y, width - 1, height - 1);
  }

  public final void paint(Graphics g)
  {
    draw(g, 0, 0, Game.screenWidth, Game.screenHeight, 0);
  }
}
