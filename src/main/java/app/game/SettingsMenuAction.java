/*
 * Shows a settings menu with one toggle that offers the opposite of the current SettingToggle
 * state, followed by the back item.
 */
package app.game;

import app.game.main.Game;

import java.util.Vector;

public final class SettingsMenuAction implements Action
{
  public final void execute()
  {
    Vector menu = new Vector();
    // The new action carries the state to switch to.
    if (!SettingToggle.enabled)
    {
      menu.addElement(new MenuItem(Labels.settingsTexts[0], new SettingToggle(true)));
    }
    else
    {
      menu.addElement(new MenuItem(Labels.settingsTexts[1], new SettingToggle(false)));
    }
    menu.addElement(Game.backItem);
    Game.showMenu(Labels.settingsTexts[3], menu);
  }
}
