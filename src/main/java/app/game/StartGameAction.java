/*
 * Opens the hall view only when Account.check() returns true.
 */
package app.game;

public final class StartGameAction implements Action
{
  public final void execute()
  {
    if (Account.check()) HallView.getInstance().open();
  }
}
