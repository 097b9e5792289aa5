/*
 * On a background thread, orders code 100 for every entity, clears each entity's flag and sets its
 * state to 37. Messages are shown before and after. The static running flag, set inside run, makes
 * execute ignore calls while a pass is in progress.
 */
package app.game;

import app.game.main.Game;

public final class ResetUnitsTask implements Action, Runnable
{
    private static boolean running = false;

    static
    {
        Static.regClass(63);
        initStatics();
    }

    ResetUnitsTask() {}

    public final void execute()
    {
        if (running) return;
        new Thread(this).start();
    }

    public final void run()
    {
        running = true;
        Game.showMessage(Messages.resetMessages[0]);
        int playerId = GameState.playerId;

        for (int i = 0; i < GameState.entities.size(); ++i)
        {
            Orders.getInstance().issue(playerId, i, 100);

            Entity entity = (Entity) GameState.entities.elementAt(i);
            entity.flagged = false;

            entity.state = 37;
        }

        running = false;
        Game.showMessage(Messages.resetMessages[1]);
    }

    public static void initStatics()
    {
        running = false;
    }

    public static void clearStatics()
    {
        running = false;
    }
}
