/*
 * A unit that wanders near the base until a pending slot is set, then heads for the shared player
 * position. On reaching it, the unit goes inactive and delivers to that slot. Static fields hold
 * the shared player position, spawn point, a count raised by each new unit, a cap and the pending
 * slot. The overrides pick targets, check arrival and set speed by type each tick.
 */
package app.game;

public final class SpawnedUnit extends Unit
{
    // The player position that returning units head for
    public static Point playerPos = null;

    public static Point spawnPoint = null;
    public static byte count = 0;

    public static byte maxCount = 5;

    // Slot passed on when a unit reaches the player
    public static short pendingSlot = -1;

    static
    {
        Static.regClass(51);
        initStatics();
    }

    public static void initStatics()
    {
        count = 0;
        maxCount = 5;
        pendingSlot = -1;
    }

    public static void clearStatics()
    {
        playerPos = null;
        spawnPoint = null;
        count = 0;
        maxCount = 0;
        pendingSlot = 0;
    }

    public SpawnedUnit() {}

    // New spawned unit
    public SpawnedUnit(int type, byte level)
    {
        super(0, 0, type, level);
        ++count;
    }

    // Override
    public final void placeAtBase()
    {
        // The position lands on a 4-pixel grid, starting 48 right of and 24 below the base corner.
        int offsetX = GameState.basePosition.x + 48 + ((MathUtil.random((GameState.baseWidth - 2) * 6)) << 2);
        int offsetY = GameState.basePosition.y + 24 + ((MathUtil.random(12)) << 2);
        setPosition(offsetX, offsetY);
    }

    // Override
    public final void pickTarget()
    {
        target = new Point();
        if (!returning)
        {
            target = new Point(GameState.basePosition.x + 12 + ((MathUtil.random(GameState.baseWidth * 6) << 2)),
                                    GameState.basePosition.y + 12 + ((MathUtil.random(18)) << 2));
        }
        else
        {
            target = SpawnedUnit.playerPos;
        }
    }

    // Override
    public final void checkArrival()
    {
        if (active)
        {
            if (!returning)
            {
                // Returning starts only once pendingSlot is no longer -1; until then the unit
                // keeps wandering.
                if (pendingSlot != -1) returning = true;
                else return;
            }
        }
    }

    // Override
    public final void tick()
    {
        super.tick();

        if (returning)
        {
            // Close enough to the player?
            if (MathUtil.abs(SpawnedUnit.playerPos.x - x) < 20 &&
                MathUtil.abs(SpawnedUnit.playerPos.y - y) < 15)
            {
                returning = false;
                active = false;
                GameState.getInstance();
                GameState.deliver(SpawnedUnit.pendingSlot, slot);
            }
        }

        // Speed rises 50 per type step: type 50 gives 100, 51 gives 150 and 52 gives 200.
        super.speed = (100 + ((type - 50) * 50));
    }
}
