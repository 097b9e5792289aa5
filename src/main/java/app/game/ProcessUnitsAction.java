/*
 * Runs a reset pass over the game state on the calling thread. First it orders code 100 for every
 * entity, clears its flag and sets state 37. Collectable entities also get order 124, and entities
 * with a bonus ready get 123. Then, for each unit, it orders its enabled upgrades and a type-based
 * upgrade and attaches a label. Each item kind is first waited for in the inventory, so this call
 * can block.
 */
package app.game;

import java.util.Vector;

import app.game.main.Game;

public final class ProcessUnitsAction implements Action
{
    ProcessUnitsAction() {}

    public final void execute()
    {
        new StageReset();
        Game.resume();

        // Reset entities
        int playerId = GameState.playerId;

        // The quantity waited for is the entity count, which covers the case where every entity
        // needs one of each.
        UnitTask.waitForCount(124, GameState.entities.size());
        UnitTask.waitForCount(123, GameState.entities.size());

        for (int i = 0; i < GameState.entities.size(); ++i)
        {
            Entity entity = (Entity) GameState.entities.elementAt(i);
            Orders.getInstance().issue(playerId, i, 100);

            entity.flagged = false;
            entity.state = 37;

            if (entity.collectable || entity.bonusReady)
            {
                if (entity.collectable)
                {
                    Orders.getInstance().issue(playerId, i, 124);
                }
                if (entity.bonusReady)
                {
                    Orders.getInstance().issue(playerId, i, 123);
                }
            }
        }

        Vector units = GameState.units;
        UnitTask.waitForCount(121, units.size());
        UnitTask.waitForCount(120, units.size());

        for (int j = 0; j < units.size(); ++j)
        {
            Unit unit = (Unit) units.elementAt(j);
            String text = "";

            if (unit.upgrades[0])
            {
                Orders.getInstance().issue(GameState.playerId, unit.slot, 121);
                text = Messages.upgradeLabels[1];
            }

            if (unit.upgrades[1])
            {
                Orders.getInstance().issue(GameState.playerId, unit.slot, 120);
                // With both upgrades set, the text reads as the two labels joined by a comma.
                if (!text.equals("")) text += ", ";
                text = text + Messages.upgradeLabels[3];
            }

            // Label the unit with its upgrades
            if (!text.equals(""))
            {
                unit.label = new TextLabel(25, text, (byte) 0);
                unit.label.setPosition(unit.x, unit.y - 45);
            }

            if (!unit.active)
            {
                unit.label = new TextLabel(25, Messages.unitInactive, (byte) 0);
                unit.label.setPosition(unit.x, unit.y - 45);
            }
            else
            {
                int upgradeId;
                // Types 50, 51 or 52, and 54 map to item codes 117, 118 and 116. Any other type
                // gets -1 and the "not upgraded" label.
                switch (unit.type)
                {
                    case 50:
                        upgradeId = 117;
                        break;
                    case 51:
                        upgradeId = 118;
                        break;
                    case 52:
                        upgradeId = 118;
                        break;
                    case 54:
                        upgradeId = 116;
                        break;
                    default:
                        upgradeId = -1;
                }

                if (upgradeId != -1)
                {
                    // Waits for as many of this item as there are units, once for each matching
                    // unit.
                    UnitTask.waitForCount(upgradeId, units.size());
                    Orders.getInstance().issue(GameState.playerId, unit.slot, upgradeId);
                    unit.label = new TextLabel(25, Messages.unitUpgraded, (byte) 0);
                    unit.label.setPosition(unit.x, unit.y - 45);
                }
                else
                {
                    unit.label = new TextLabel(25, Messages.unitNotUpgraded, (byte) 0);
                    unit.label.setPosition(unit.x, unit.y - 45);
                }
            }
        }

        Game.showMessage(Messages.levelMessages[0]);
    }
}
