/*
 * Singleton holding the stored item list. Removing an item by id drops it from the list, sends
 * request 20 with that id and shows a removal message.
 */
package app.game;

import java.util.Vector;

import app.game.main.Game;

public final class Storage
{
  private static Storage instance;
  public Vector items = new Vector();

  public static Storage getInstance()
  {
    if (instance == null) instance = new Storage();
    return instance;
  }

  public final void remove(int id)
  {
    for (int i = 0; i < items.size(); i++)
    {
      StoredItem item = (StoredItem) items.elementAt(i);
      if (item.id == id)
      {
        items.removeElementAt(i);
        Requests.getInstance().ask(20, id);
        Game.showMessage(Messages.removed + item.name);
        // Stops at the first match, so only one item with a duplicated id goes, and an unknown id
        // does nothing.
        return;
      }
    }
  }
}
