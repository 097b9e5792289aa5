/*
 * Labels an entry with a one-based number, e.g. index 0 gives Label 1.
 */
package app.game;

public final class IndexedItem extends MenuItem
{
  public IndexedItem(String label, Action action, int index)
  {
    super(label + " " + (index + 1), action);
  }
}
