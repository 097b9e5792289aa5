/*
 * Runs on its own thread. For each unit it sends action 121 if the first upgrade flag is set and
 * 120 if the second is, then labels the unit with what was sent. Both wait counts are set to the
 * unit count before any request, and a final message tells whether anything was sent.
 */
package app.game;

import app.game.main.Game;

import java.util.Vector;

public final class SendReportsTask implements Action, Runnable
{
  public final void execute()
  {
    new Thread(this).start();
  }
  
  public final void run()
  {
    Vector units = GameState.units;
    boolean ok = false;
    UnitTask.waitForCount(121, units.size());
    UnitTask.waitForCount(120, units.size());
    for (int i = 0; i < units.size(); i++)
    {
      Game.showMessage(Labels.reportTexts[0]);
      Unit unit = (Unit)units.elementAt(i);
      
      String bubbleStr = "";
      if (unit.upgrades[0]) 
      {
        Requests.getInstance().sendUnitAction(GameState.battleId, unit.id, 121);
        bubbleStr = Labels.reportTexts[1];
        ok = true;
      }
      if (unit.upgrades[1]) 
      {
        Requests.getInstance().sendUnitAction(GameState.battleId, unit.id, 120);
        // With both flags set, the label joins the two texts with a comma; with neither set, the
        // unit gets no label.
        if (!bubbleStr.equals("")) bubbleStr = bubbleStr + ", ";
        bubbleStr = bubbleStr + Labels.reportTexts[3];
        ok = true;
      }
      if (!bubbleStr.equals(""))
      {
        unit.label = new TextLabel(25, bubbleStr, (byte)0);
        unit.label.setPosition(unit.x, unit.y - 45);
      }
    }
    if (ok)
    {
      Game.showMessage(Labels.reportTexts[5]);
      return;
    }
    Game.showMessage(Labels.reportTexts[6]);
  }
  
  SendReportsTask() {}
}
