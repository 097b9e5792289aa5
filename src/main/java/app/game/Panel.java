/*
 * A screen shown by becoming Game.activePanel; Screen.close clears that again.
 */
package app.game;

import app.game.main.Game;

public class Panel extends Screen
{
  public void show()
  {
    Game.activePanel = this;
  }
}
