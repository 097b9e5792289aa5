/*
 * Builds a menu entry whose label adds the item's one-based slot number, name and first count.
 */
package app.game;

public final class ItemEntry extends MenuItem
{
  public ItemEntry(String label, Action action, Item item, int index)
  {
    super(label + " " + (index + 1) + ": " + item.name + " x" + item.counts[0], action);
  }
}
