/*
 * An Action that selects one entity through GameState when executed, plus a shared helper. The
 * helper returns at once if the inventory already holds enough of an item; otherwise it requests
 * it and polls every 20 ms, without limit.
 */
package app.game;

import app.game.main.Game;

public class UnitTask implements Action
{
    private GameState owner;
    private Entity unit;

    UnitTask(GameState parent, Entity entity)
    {
        owner = parent;
        unit = entity;
    }

    public final void execute()
    {
        GameState.selectEntity(this.owner, this.unit);
    }

    // Requests the given item and blocks until at least quantity of it are counted.
    public static void waitForCount(int upgrade, int quantity)
    {
        if (Inventory.count(upgrade) < quantity)
        {
            new ItemRequest(upgrade).send();
            Game.showMessage(Messages.waiting);

            while (Inventory.count(upgrade) < quantity)
            {
                ThreadUtil.sleep(20);
            }
        }
    }

    UnitTask() {}
}
