/*
 * Closes open dialogs and then logs the current account out.
 */
package app.game;

import app.game.main.Game;

public final class LogoutAction implements Action
{
  public final void execute()
  {
    Game.closeDialogs();
    Account.getInstance().logout();
  }
  
  LogoutAction() {}
}
