/*
 * Builds a menu of the player's figures. Choosing a figure opens a second menu with Attack and
 * Defend orders for it against the current opponent, plus a back entry.
 */
package app.game;

import java.util.Vector;

import app.game.main.Game;

/**
 * The player's figures, each with an Attack and a Defend order against the opponent.
 */
public final class Battle implements Action
{
  public static MapCharacter opponent;
  public static Vector figures = new Vector();

  public final void execute()
  {
    Vector menu = new Vector();
    for (int i = 0; i < figures.size(); i++)
    {
      // Final so the anonymous action captures this loop's figure, giving each entry its own.
      final Figure figure = (Figure) figures.elementAt(i);
      menu.addElement(new MenuItem(figure.name, new Action()
      {
        public void execute()
        {
          Vector orders = new Vector();
          orders.addElement(new MenuItem(Labels.attack, new AttackOrderAction(figure)));
          orders.addElement(new MenuItem(Labels.defend, new DefendOrderAction(figure)));
          orders.addElement(Game.backItem);
          // The title pairs the figure's name with the opponent's, so opponent must be set first.
          Game.showMenu(figure.name + " - " + opponent.name, orders);
        }
      }));
    }
    menu.addElement(Game.backItem);
    Game.showMenu(Labels.battle, menu);
  }
}
