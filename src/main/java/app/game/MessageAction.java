/*
 * Action that shows the message given when it was built, each time it runs.
 */
package app.game;

import app.game.main.Game;

public final class MessageAction
  implements Action
{
  MessageAction(String message)
  {
    this.message = message;
  }
  private final String message;
  
  public final void execute()
  {
    Game.showMessage(this.message);
  }
}
