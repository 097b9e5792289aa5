/*
 * Resets the shared game state, then closes the open panel.
 */
package app.game;

import app.game.main.Game;

public final class ResetAction implements Action
{
    ResetAction() {}

    public final void execute()
    {
        GameState.getInstance().reset();
        Game.closePanel();
    }
}
