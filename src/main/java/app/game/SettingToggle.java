/*
 * Sets the shared sound flag to this toggle's fixed value, then leaves the current menu and
 * rebuilds the settings menu.
 */
package app.game;

import app.game.main.Game;

public final class SettingToggle implements Action
{
  public static boolean enabled;
  private final boolean value;

  SettingToggle(boolean value)
  {
    this.value = value;
  }

  public final void execute()
  {
    enabled = value;
    Game.menuList.back();
    new SettingsMenuAction().execute();
  }
}
