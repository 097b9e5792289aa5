/*
 * A menu entry that draws a description line under its label, indented 16 pixels.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

public final class DescribedItem extends MenuItem
{
  private final String description;

  public DescribedItem(String label, String description, Action action)
  {
    super(label, action);
    this.description = description;
  }

  public final void paint(Graphics g, int x, int y)
  {
    super.paint(g, x, y);
    Game.labelFont.drawString(g, description, x + 16, y + Screen.lineHeight, 0);
  }

  public static void showList(Vector items)
  {
    // Shows the entries in the shared menu list with no title, starting at the first entry.
    Game.menuList.open(null, items, 2, 0);
  }
}
