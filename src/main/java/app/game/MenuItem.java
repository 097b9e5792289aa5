/*
 * A labelled menu entry that either runs an Action when chosen or carries a code that soft keys
 * pass to onAction. paint draws the label 16 pixels right of x and calls paintItem at x plus 7,
 * mid-row, for subclasses.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

public class MenuItem
{
  public String label;
  public Action action;
  public int code;

  public MenuItem(String label, Action action)
  {
    this.label = label;
    this.action = action;
  }

  public MenuItem(String label, int code)
  {
    this.label = label;
    this.code = code;
  }

  public void paint(Graphics g, int x, int y)
  {
    Game.textFont.drawString(g, label, x + 16, y, 0);
    paintItem(g, x + 7, y + Screen.lineHeight / 2);
  }

  public void paintItem(Graphics g, int x, int y) {}
}
