package app.game;

public final class Requests
{
  private static Requests instance;

  public static Requests getInstance()
  {
    if (instance == null) instance = new Requests();
    return instance;
  }

  public final void sendUnitAction(int battleId, int unitId, int action)
  {
    // Type 13 with three ints: battle, unit, action.
    GameClient.getInstance().sendInts(13, new int[] {battleId, unitId, action});
  }

  public final void useItem(Item item, int mode)
  {
    // Type 14: the item id, then the mode.
    GameClient.getInstance().sendInts(14, new int[] {item.id, mode});
  }

  // A request of the given type about one value (an item, a card, a limit).
  public final void ask(int type, int value)
  {
    GameClient.getInstance().sendInts(type, new int[] {value});
  }
}
