/*
 * Asks the server about one item id, using request type 9.
 */
package app.game;

public final class ItemRequest
{
  private final int itemId;

  public ItemRequest(int itemId)
  {
    this.itemId = itemId;
  }

  public final void send()
  {
    Requests.getInstance().ask(9, itemId);
  }
}
