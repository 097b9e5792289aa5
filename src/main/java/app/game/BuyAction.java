/*
 * Lists the catalog's items with their second count after each name; choosing one sends request 16
 * with that item's id. Only a logged-in player gets the menu.
 */
package app.game;

import java.util.Vector;

import app.game.main.Game;

public final class BuyAction implements Action
{
  public final void execute()
  {
    if (!Account.check()) return;
    Vector menu = new Vector();
    for (int i = 0; i < Catalog.items.size(); i++)
    {
      // Final so each entry's action captures its own item.
      final Item item = (Item) Catalog.items.elementAt(i);
      menu.addElement(new MenuItem(item.name + " " + item.counts[1], new Action()
      {
        public void execute()
        {
          Requests.getInstance().ask(16, item.id);
        }
      }));
    }
    menu.addElement(Game.backItem);
    Game.showMenu(Labels.submenuTitles[6], menu);
  }
}
