/*
 * Removes the stored item from storage by its id when run.
 */
package app.game;

public final class RemoveItemAction implements Action
{
  RemoveItemAction(StoredItem item)
  {
    this.item = item;
  }
  private final StoredItem item;
  
  public final void execute()
  {
    Storage.getInstance().remove(this.item.id);
  }
}
