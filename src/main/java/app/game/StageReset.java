/*
 * Constructing it clears every floating text and removes the label from each unit in
 * GameState.units.
 */
package app.game;

import app.game.main.Game;

public final class StageReset
{
  public StageReset()
  {
    Game.floatingTexts.removeAllElements();
    for (int i = 0; i < GameState.units.size(); i++) ((Unit) GameState.units.elementAt(i)).label = null;
  }
}
