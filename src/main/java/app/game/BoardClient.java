/*
 * Sends the board-game packets over the shared GameClient connection: joining a table, a move and
 * a result.
 */
package app.game;

public final class BoardClient
{
  private static BoardClient instance;

  public static BoardClient getInstance()
  {
    if (instance == null) instance = new BoardClient();
    return instance;
  }

  public final void join(int table, String password)
  {
    // The table id travels as text beside the password, both written as UTF strings.
    GameClient.getInstance().sendStrings(22, new String[] {String.valueOf(table), password});
  }

  public final void sendMove(int x, int y)
  {
    GameClient.getInstance().sendInts(23, new int[] {x, y});
  }

  public final void sendResult(int game, int points, int won, int lost, int x, int y)
  {
    // Six ints in this order: game, points, won, lost, then the last x and y.
    GameClient.getInstance().sendInts(24, new int[] {game, points, won, lost, x, y});
  }
}
