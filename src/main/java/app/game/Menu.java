package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

/**
 * A form of labelled text fields. OK runs its action, Back returns to the menu list and Delete
 * removes the last character of the field in focus; up and down move the focus.
 */
public class Menu extends Screen
{
  public Account owner;
  public TextInput field;
  protected TextInput[] fields;
  protected Action action;
  private String[] labels;
  private int focus;

  public Menu(String[] labels, Action action)
  {
    this.labels = labels;
    this.action = action;
    fields = new TextInput[labels.length];
    for (int i = 0; i < labels.length; i++)
    {
      fields[i] = new TextInput();
      fields[i].x = 10;
      // Each label takes one line and its field the next; e.g. lineHeight 14 puts field 0 at y 24
      // and field 1 at 52.
      fields[i].y = 10 + (2 * i + 1) * Screen.lineHeight;
      fields[i].width = Game.screenWidth - 20;
      // Only the first field starts in focus.
      fields[i].setIdle(i != 0);
    }
    field = fields[0];
    softKeyA = new MenuItem(Labels.ok, 0);
    softKeyB = new MenuItem(Labels.back, 1);
    softKeyC = new MenuItem(Resources.deleteLabel, 2);
  }

  // Shows the input dialog with one field under label; OK runs action.
  public final void open(String label, Action action, int type)
  {
    // Writes into the labels array handed to the constructor.
    labels[0] = label;
    this.action = action;
    field.setText("");
  }

  public final void show(Vector items)
  {
    Game.showMenu(owner.name, items);
  }

  public void onAction(int code)
  {
    if (code == 0 && action != null) action.execute();
    else if (code == 1) Game.currentScreen = Game.menuList;
    else if (code == 2) fields[focus].deleteChar();
  }

  public void keyPressed(int key, int gameAction)
  {
    // Codes 32 and up are typed characters; up and down both move the focus forward, wrapping to
    // the first field.
    if (key >= 32) fields[focus].keyPressed(key);
    else if (gameAction == Canvas.UP || gameAction == Canvas.DOWN)
    {
      fields[focus].setIdle(true);
      focus = (focus + 1) % fields.length;
      fields[focus].setIdle(false);
    }
  }

  public void paint(Graphics g)
  {
    for (int i = 0; i < fields.length; i++)
    {
      Game.textFont.drawString(g, labels[i], 10, fields[i].y - Screen.lineHeight, 0);
      fields[i].paint(g);
    }
    super.paint(g);
  }
}
