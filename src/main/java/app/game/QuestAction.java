/*
 * For a logged-in account, records the chosen home sector on the session character and opens the
 * quest map.
 */
package app.game;

import app.game.main.GameMidlet;

public final class QuestAction implements Action
{
  private final int sector;

  QuestAction(int sector)
  {
    this.sector = sector;
  }

  public final void execute()
  {
    if (!Account.check()) return;
    GameMidlet.session.homeSector = sector;
    MapView.getInstance().open();
  }
}
