/*
 * Entry point. On first start it creates the Game canvas, makes it current, starts its loop on a
 * new thread, then builds the main menu, stores it in Game.mainMenu and shows it.
 */
package app.game.main;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.game.MapCharacter;
import app.game.MenuFactory;

/**
 * The MIDlet: shows the Game canvas, starts its loop and opens the main menu.
 */
public final class GameMidlet extends MIDlet
{
  public static GameMidlet instance;
  public static MapCharacter player;
  public static MapCharacter session;

  protected final void startApp()
  {
    // MIDP calls startApp again when resuming from a pause; this check keeps a resume from
    // creating a second canvas and loop.
    if (instance == this) return;
    instance = this;
    Game.canvas = new Game();
    Display.getDisplay(this).setCurrent(Game.canvas);
    new Thread(Game.canvas).start();
    Vector menu = MenuFactory.buildMainMenu();
    MenuFactory.addMenuItems(menu);
    Game.mainMenu = menu;
    MenuFactory.showMenu(menu);
  }

  protected final void pauseApp() {}

  protected final void destroyApp(boolean unconditional)
  {
    // Stopping is cooperative: run() exits after its current pass.
    Game.running = false;
  }
}
