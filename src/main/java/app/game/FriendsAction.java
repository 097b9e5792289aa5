/*
 * Sends request 6 once the player is logged in.
 */
package app.game;

public final class FriendsAction implements Action
{
  public final void execute()
  {
    if (Account.check()) Requests.getInstance().ask(6, 0);
  }
}
