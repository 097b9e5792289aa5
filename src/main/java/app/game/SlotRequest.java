/*
 * Holds a group id and a count, and sends both to the server as an int message with code 10.
 */
package app.game;

public final class SlotRequest
{
  private final int groupId;
  private final int count;

  public SlotRequest(int groupId, int count)
  {
    this.groupId = groupId;
    this.count = count;
  }

  public final void send()
  {
    GameClient.getInstance().sendInts(10, new int[] {groupId, count});
  }
}
