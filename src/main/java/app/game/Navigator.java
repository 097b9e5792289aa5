/*
 * Centres the map camera on an entity and opens an info panel with its name, coordinates and
 * status. Without an entity, it only shows a message and leaves the camera as it is.
 */
package app.game;

import java.util.Vector;

import app.game.main.Game;

/**
 * Centres the map on an entity and tells where it is and how it stands.
 */
public final class Navigator
{
  private static Navigator instance;

  public static Navigator getInstance()
  {
    if (instance == null) instance = new Navigator();
    return instance;
  }

  public final void open(Entity entity)
  {
    if (entity == null)
    {
      Game.showMessage(Messages.noSelection);
      return;
    }
    // Entity coordinates are scaled because the camera works in pixels.
    MapCamera.getInstance().centerOn(entity.x * Screen.scale, entity.y * Screen.scale);
    Vector lines = new Vector();
    lines.addElement(entity.name);
    lines.addElement(entity.x + ", " + entity.y);
    lines.addElement(Labels.status + entity.status);
    InfoPanel panel = new InfoPanel();
    panel.setEntries(lines);
    panel.show();
  }
}
