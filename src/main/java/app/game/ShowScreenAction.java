/*
 * Resumes the game, then has the navigator open the map view's current selection.
 */
package app.game;

import app.game.main.Game;

public final class ShowScreenAction implements Action
{
    ShowScreenAction() {}

    public final void execute()
    {
        Game.resume();
        Navigator.getInstance().open(MapView.selection);
    }
}
