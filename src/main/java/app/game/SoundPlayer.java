/*
 * Lazily created singleton that plays the device's info alert sound through the MIDlet's display,
 * but only while SettingToggle.enabled is true.
 */
package app.game;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

import app.game.main.GameMidlet;

public final class SoundPlayer
{
  private static SoundPlayer instance;

  public static SoundPlayer getInstance()
  {
    if (instance == null) instance = new SoundPlayer();
    return instance;
  }

  public final void play(int sound)
  {
    if (!SettingToggle.enabled) return;
    AlertType.INFO.playSound(Display.getDisplay(GameMidlet.instance));
  }
}
