/*
 * Opens a menu for one item. It shows the item's first two counts as held and price, offers an
 * entry that opens a number input dialog feeding a RepeatActionTask for this item, and ends with
 * the shared back entry.
 */
package app.game;

import java.util.Vector;

import app.game.main.Game;

public final class ViewItemAction implements Action
{
  private final Item item;

  ViewItemAction(Item item)
  {
    this.item = item;
  }

  public final void execute()
  {
    Vector menu = new Vector();
    menu.addElement(new MenuItem(Labels.held + item.counts[0] + ", " + Labels.price + item.counts[1], null));
    menu.addElement(new MenuItem(Labels.useTimes, new Action()
    {
      public void execute()
      {
        MenuFactory.openInputDialog(Labels.useTimes, new RepeatActionTask(item), 1);
      }
    }));
    menu.addElement(Game.backItem);
    Game.showMenu(item.name, menu);
  }
}
