/*
 * Assigns entities to one unit group on a background thread. execute starts the thread. run first
 * makes sure the group has loaded as many slots as there are entities. It then moves each entity
 * whose status is 0 or at least 6 out of any old group and into this one, and reports whether any
 * were moved.
 */
package app.game;

import app.game.main.Game;

public final class AssignTask implements Action, Runnable {
	
	private UnitGroup source;

	static {
		Static.regClass(1);
		initStatics();
	}

	public AssignTask(UnitGroup group) {
		this.source = group;
	}
	
    public static void assignUnit(int unitId, int groupId)
	{
        Orders.getInstance().assign(GameState.playerId, unitId, groupId);
    }
	
	public final void run() {
		Game.showMessage(Messages.assignMessages[0]);
        boolean assigned = false;

        if (source.loadedCount < GameState.entities.size())
        {
            // Asks for 99 minus the slots already loaded, then polls every 20 ms with no time
            // limit until loadedCount reaches the entity count.
            new SlotRequest(source.id, 99 - source.loadedCount).send();
            Game.showMessage(Messages.waiting);

            while (source.loadedCount < GameState.entities.size())
            {
                 ThreadUtil.sleep(20);
            }
        }

        for (int i = 0; i < GameState.entities.size(); ++i)
        {
            Entity entity = (Entity) GameState.entities.elementAt(i);

            if (entity.status >= 6 || entity.status == 0)
            {
                // Remove from existing assignment
                if (entity.groupId != -1) assignUnit(i, -1);

                // Assign unit to this group
                assignUnit(i, source.id);
                assigned = true;
            }
        }

        if (assigned) Game.showMessage(Messages.assignMessages[2]);
        else Game.showMessage(Messages.assignMessages[3]);
    }
	
	public final void execute() {
		new Thread(this).start();
	}

	public static void initStatics() {}
	public static void clearStatics() {}
	
}
