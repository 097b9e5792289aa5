/*
 * Keeps the map's scroll offset in pixels. centerOn sets a target that would put the given point
 * in the middle of the screen, and update copies that target into the scroll unless frozen is set.
 */
package app.game;

import app.game.main.Game;

public final class MapCamera
{
  private static MapCamera instance;
  public static boolean frozen;
  public int scrollX;
  public int scrollY;
  public int targetX;
  public int targetY;

  public static MapCamera getInstance()
  {
    if (instance == null) instance = new MapCamera();
    return instance;
  }

  public final void centerOn(int x, int y)
  {
    targetX = x - Game.halfWidth;
    targetY = y - Game.screenHeight / 2;
  }

  public final void update()
  {
    if (frozen) return;
    scrollX = targetX;
    scrollY = targetY;
  }
}
