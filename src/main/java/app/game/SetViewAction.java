/*
 * Switches the hall to a tab, first moving to the pending target cell when there is one.
 */
package app.game;

import app.game.main.GameMidlet;

public final class SetViewAction implements Action
{
  SetViewAction(HallView hall, int tab)
  {
    this.hall = hall;
    this.tab = tab;
  }
  private HallView hall;
  private final int tab;
  
  public final void execute()
  {
    // -1 means there is no target. Otherwise the hall and the player move to that cell at 24
    // pixels per cell, so column 3 gives x 72, and the camera centres on the scaled position.
    if (HallView.getTargetColumn(this.hall) != -1)
    {
      HallView.setColumn(this.hall, HallView.getTargetColumn(this.hall));
      HallView.setRow(this.hall, HallView.getTargetRow(this.hall));
      GameMidlet.player.x = (HallView.getTargetColumn(this.hall) * 24);
      GameMidlet.player.y = (HallView.getTargetRow(this.hall) * 24);
      MapCamera.getInstance().centerOn(GameMidlet.player.x * Screen.scale, GameMidlet.player.y * Screen.scale);
    }
    HallView.setTab(this.hall, this.tab);
    // A tab below the tab count gets arrow state 1; any other tab gets 0.
    if (HallView.getTab(this.hall) < HallView.getTabCount())
    {
      HallView.setArrowState(this.hall, 1);
    }
    else
    {
      HallView.setArrowState(this.hall, 0);
    }
  }
}
