package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

/**
 * A list of menu items: up and down move, fire runs the selected item. As Game.menuList it is the
 * menu screen, with an Options and a Back soft key; in the hall it is the panel of tables.
 */
public class ListPanel extends Panel
{
  public HallView hall;
  public String title;
  public Vector items = new Vector();
  public int selected;
  // Lines per entry
  public int rowHeight = 1;
  // Set while the chat menu is shown: typed keys open MainMenuInput with it
  public TextListener listener;
  private final Vector history = new Vector();

  public ListPanel()
  {
    softKeyA = new MenuItem(Labels.options, 0);
    softKeyB = new MenuItem(Labels.back, 1);
  }

  public ListPanel(HallView hall)
  {
    this.hall = hall;
    softKeyB = new MenuItem(Resources.closeLabel, 1);
  }

  public void show(Vector items, int selected)
  {
    open(null, items, 1, selected);
  }

  public void open(String title, Vector items, int rowHeight, int selected)
  {
    // The chat input is closed before listener is dropped, so it does not outlive the chat menu.
    if (listener != null) MainMenuInput.getInstance().close();
    listener = null;
    softKeyC = null;
    // Only the menu screen keeps history, and only when a different vector is opened, so reopening
    // the same list pushes nothing.
    if (hall == null && Game.currentScreen != null && this.items != items)
    {
      // from stays null when this list was already showing; otherwise back() returns to that
      // screen.
      Screen from = Game.currentScreen == this ? null : Game.currentScreen;
      // Saved in this order: items, title, row height, screen; back() reads the same indexes.
      history.addElement(new Object[] {this.items, this.title, new Integer(this.rowHeight), from});
    }
    this.title = title;
    this.items = items;
    this.rowHeight = rowHeight;
    this.selected = selected;
    // The menu screen replaces the current screen; a hall panel only becomes the active panel.
    if (hall == null)
    {
      Game.closeDialogs();
      Game.currentScreen = this;
    }
    else show();
  }

  // Shows the menu before this one, or the screen this one was opened from.
  public void back()
  {
    if (history.isEmpty()) return;
    Object[] previous = (Object[]) history.lastElement();
    history.removeElementAt(history.size() - 1);
    // Cleared so open() does not push the menu being left back onto history.
    Game.currentScreen = null;
    // The selection is not saved and restarts at 0.
    open((String) previous[1], (Vector) previous[0], ((Integer) previous[2]).intValue(), 0);
    // open() made this list current, so the saved screen is put back after it.
    if (previous[3] != null) Game.currentScreen = (Screen) previous[3];
  }

  // Forgets the menus before this one.
  public void clearHistory()
  {
    history.removeAllElements();
  }

  public void onAction(int code)
  {
    // Code 0 is the Options key; a hall panel has none, so it only receives code 1.
    if (code == 0) MenuFactory.buildSettingsMenu();
    else if (hall != null) close();
    else back();
  }

  public void keyPressed(int key, int action)
  {
    // An empty list ignores keys, which also keeps the modulo below from dividing by zero.
    if (items.isEmpty()) return;
    // Up and down wrap: up from 0 goes to the last item.
    if (action == Canvas.UP) selected = (selected + items.size() - 1) % items.size();
    else if (action == Canvas.DOWN) selected = (selected + 1) % items.size();
    else if (action == Canvas.FIRE)
    {
      Action chosen = ((MenuItem) items.elementAt(selected)).action;
      if (chosen != null) chosen.execute();
    }
  }

  public void paint(Graphics g)
  {
    int top = 4;
    if (hall != null) Game.panelFrame.draw(g, 4, top, Game.screenWidth - 8, Game.screenHeight - Game.softKeyHeight - 8, 0);
    if (title != null)
    {
      Game.alertFont.drawString(g, title, Game.halfWidth, top, 2);
      top += lineHeight;
    }
    int row = lineHeight * rowHeight;
    int shown = (Game.screenHeight - Game.softKeyHeight - top) / row;
    // Scrolls so the selection is the last row shown; e.g. 5 rows fit and selected 7 gives first
    // 3, showing 3 to 7.
    int first = selected >= shown ? selected - shown + 1 : 0;
    for (int i = first; i < items.size() && i < first + shown; i++)
    {
      int y = top + (i - first) * row;
      if (i == selected)
      {
        g.setColor(0x3050A0);
        g.fillRect(6, y, Game.screenWidth - 12, row);
      }
      ((MenuItem) items.elementAt(i)).paint(g, 6, y);
    }
    super.paint(g);
  }
}
