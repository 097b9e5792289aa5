/*
 * Goes through every unit in the game state and, for each active unit, sends the action code that
 * matches its type, putting a status label above every unit. It ends with one message saying
 * whether at least one action was sent.
 */
package app.game;

import app.game.main.Game;

import java.util.Vector;

public final class ProcessItemsAction implements Action
{
  public final void execute()
  {
    Vector units = GameState.units;
    boolean ok = false;
    for (int i = 0; i < units.size(); i++)
    {
      Unit unit = (Unit)units.elementAt(i);
      if (!unit.active)
      {
        unit.label = new TextLabel(25, Labels.unitNotReady, (byte)0);
        // Labels sit 45 pixels above the unit's position.
        unit.label.setPosition(unit.x, unit.y - 45);
      }
      else
      {
        int action = -1;
        // Types 50, 51, 52 and 54 map to codes 117, 118, 118 and 116; any other type leaves -1,
        // and the unit is only labelled as skipped.
        switch (unit.type)
        {
        case 50: 
          action = 117;break;
        case 51: 
          action = 118;break;
        case 52: 
          action = 118;break;
        case 54: 
          action = 116;
        }
        if (action != -1)
        {
          // The wait count is three times the unit count, so 4 units give 12.
          UnitTask.waitForCount(action, units.size() * 3);
          Requests.getInstance().sendUnitAction(GameState.battleId, unit.id, action);
          unit.label = new TextLabel(25, Labels.unitProcessed, (byte)0);
          unit.label.setPosition(unit.x, unit.y - 45);
          ok = true;
        }
        else
        {
          unit.label = new TextLabel(25, Labels.unitSkipped, (byte)0);
          unit.label.setPosition(unit.x, unit.y - 45);
        }
      }
    }
    if (ok)
    {
      Game.showMessage(Labels.itemsProcessed);
      return;
    }
    Game.showMessage(Labels.nothingProcessed);
  }
  
  ProcessItemsAction() {}
}
