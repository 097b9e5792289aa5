/*
 * Collects from entities on a background thread. It first ensures enough items of codes 124 and
 * 123 are in stock. It then orders 124 for each collectable entity and 123 for each entity with a
 * bonus ready, and reports whether any order went out. The static running flag makes execute
 * ignore calls while a pass runs.
 */
package app.game;

import app.game.main.Game;

public final class SpawnTask implements Action, Runnable
{
    private static boolean running = false;

    static
    {
        Static.regClass(87);
        initStatics();
    }

    SpawnTask() {}

    public final void execute()
    {
        if (running) return;
        new Thread(this).start();
    }

    public final void run()
    {
        running = true;
        Game.showMessage(Messages.collectMessages[0]);
        boolean recalled = false;
        int playerId = GameState.playerId;

        // Each wait polls every 20 ms until the count reaches the entity count, and running stays
        // true meanwhile.
        UnitTask.waitForCount(124, GameState.entities.size());
        UnitTask.waitForCount(123, GameState.entities.size());

        for (int i = 0; i < GameState.entities.size(); ++i)
        {
            Entity entity = (Entity) GameState.entities.elementAt(i);

            if (entity.collectable || entity.bonusReady)
            {
                if (entity.collectable)
                {
                    Orders.getInstance().issue(playerId, i, 124);
                    recalled = true;
                }
                if (entity.bonusReady)
                {
                    Orders.getInstance().issue(playerId, i, 123);
                    recalled = true;
                }
            }
        }

        running = false;
        if (recalled) Game.showMessage(Messages.collectMessages[3]);
        else Game.showMessage(Messages.collectMessages[4]);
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
