/*
 * For a logged-in account, lists each bag card with its count under the sell title. Choosing a
 * card sends request 17 with that card's id, and a back entry ends the list.
 */
package app.game;

import java.util.Vector;

import app.game.main.Game;

public final class SellAction implements Action
{
  public final void execute()
  {
    if (!Account.check()) return;
    Vector menu = new Vector();
    for (int i = 0; i < GameState.bag.size(); i++)
    {
      // Final so the anonymous action can capture this card.
      final Card card = (Card) GameState.bag.elementAt(i);
      menu.addElement(new MenuItem(card.name + " x" + card.count, new Action()
      {
        public void execute()
        {
          Requests.getInstance().ask(17, card.id);
        }
      }));
    }
    menu.addElement(Game.backItem);
    Game.showMenu(Labels.submenuTitles[7], menu);
  }
}
