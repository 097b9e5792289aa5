/*
 * For a logged-in account, sends request type 7 with the given limit.
 */
package app.game;

public final class RankingAction implements Action
{
  private final int limit;

  RankingAction(int limit)
  {
    this.limit = limit;
  }

  public final void execute()
  {
    if (Account.check()) Requests.getInstance().ask(7, limit);
  }
}
