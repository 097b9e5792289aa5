/*
 * Opens the account screen by making it the current screen.
 */
package app.game;

import app.game.main.Game;

public final class AccountAction implements Action
{
  public final void execute()
  {
    Game.currentScreen = new AccountScreen();
  }
}
