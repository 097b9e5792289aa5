/*
 * A battle figure with a code and a name. Drawing goes to its sprite frame, which must be set
 * before draw is called.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public final class Figure
{
  public int code;
  public String name;
  public short[] offsetsX = {0};
  public short[] offsetsY = {0};
  public SpriteFrame frame;

  public Figure(int code, String name)
  {
    this.code = code;
    this.name = name;
  }

  public final void draw(Graphics g, int x, int y, int anchor)
  {
    frame.draw(g, x, y, anchor);
  }
}
