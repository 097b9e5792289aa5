/*
 * Sends unit orders and group assignments to the server as three-int requests of types 11 and 12,
 * each naming the player first.
 */
package app.game;

public final class Orders
{
  private static Orders instance;

  public static Orders getInstance()
  {
    if (instance == null) instance = new Orders();
    return instance;
  }

  public final void issue(int playerId, int index, int order)
  {
    GameClient.getInstance().sendInts(11, new int[] {playerId, index, order});
  }

  public final void assign(int playerId, int unitId, int groupId)
  {
    GameClient.getInstance().sendInts(12, new int[] {playerId, unitId, groupId});
  }
}
