package app.game;

import app.game.main.GameMidlet;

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
    GameMidlet.showMessage(this.message);
  }
}
