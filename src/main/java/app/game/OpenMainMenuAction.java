/*
 * Opens the tab browser with three tabs: one listing every catalog slot followed by every catalog
 * item, then the bag entries and the gear entries from the game state.
 */
package app.game;

import java.util.Vector;

public final class OpenMainMenuAction
  implements Action
{
  public final void execute()
  {
    TabBrowser browser = TabBrowser.getInstance();
    browser.clear();
    String[] types = { Texts.slotsTab, Texts.bagTab, Texts.gearTab };
    Vector[] subMenus = new Vector[3];
    Vector anchors = new Vector();
    // Slot entries come first, each jumping to its index; item entries follow, indexed from 0
    // again within the item list.
    for (int j = 0; j < Catalog.slots.length; j++)
    {
      anchors.addElement(new IndexedItem(Texts.slotLabel, new JumpAction(j), j));
    }
    for (int j = 0; j < Catalog.items.size(); j++)
    {
      Item item = (Item)Catalog.items.elementAt(j);
      anchors.addElement(new ItemEntry(Labels.itemLabels[0], new ViewItemAction(item), item, j));
    }
    subMenus[0] = anchors;
    subMenus[1] = GameState.getInstance().bagEntries();
    subMenus[2] = GameState.getInstance().gearEntries();
    browser.open(types, subMenus, null);
  }
  
  OpenMainMenuAction() {}
}
