package app.game;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;

import app.game.main.Game;
import app.game.main.GameMidlet;
import stubs.GameServer;

/** Starts the stand-in server and the MIDlet once, as the host does, and drives its menus. */
public class Harness
{
  static GameServer server;

  @BeforeClass
  public static synchronized void start() throws Exception
  {
    // Runs once per JVM, so every test class shares one server and one MIDlet. Their state carries
    // over between tests.
    if (server != null) return;
    server = serve("stubs/world.txt", 0);
    File jad = File.createTempFile("game", ".jad");
    String text = new String(Files.readAllBytes(Paths.get("src/main/resources/game.jad")));
    // Points the descriptor's server list at the local server's port.
    Files.write(jad.toPath(), text.replaceAll("Game-Servers: .*", "Game-Servers: 127.0.0.1:" + server.port()).getBytes());
    // Record stores live in memory, so saved accounts last only for this run.
    org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "--rms", "memory",
        "app.game.main.GameMidlet", "--propertiesjad", jad.getAbsolutePath()});
    // Ready once the main menu is the current screen.
    waitFor(() -> Game.currentScreen == Game.menuList);
  }

  static GameServer serve(String world, int port) throws Exception
  {
    GameServer next = new GameServer(port, Paths.get(world));
    new Thread(next).start();
    return next;
  }

  static void waitFor(BooleanSupplier condition)
  {
    // Busy-waits up to 20 seconds, yielding between checks.
    for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.yield())
    {
      assertTrue("timed out", System.currentTimeMillis() < end);
    }
  }

  /** Presses a key and waits for the loop's tick that takes it. */
  static void key(int code)
  {
    // Runs on the test thread, not the display's event thread.
    Game.canvas.keyPressed(code);
    waitFor(() -> Game.keys == 0);
  }

  static void type(String text)
  {
    // Each char is sent as its own key code. Printable chars are 32 or more, so they count as
    // text.
    for (char c : text.toCharArray()) key(c);
  }

  /** Moves the menu's selection to the entry with this label and fires it. */
  static void choose(String label)
  {
    // Closes any message box first, since it would swallow the next key.
    Game.activePopup = null;
    ListPanel list = Game.activePanel instanceof ListPanel ? (ListPanel) Game.activePanel : (ListPanel) Game.currentScreen;
    // At most one step per entry, so a missing label fails the assert instead of looping forever.
    for (int i = 0; i < list.items.size() && !((MenuItem) list.items.elementAt(list.selected)).label.equals(label); i++) key(-2);
    assertTrue(label, ((MenuItem) list.items.elementAt(list.selected)).label.equals(label));
    key(-5);
  }

  /** Waits for the message box to show text and closes it. */
  static void shows(String text)
  {
    waitFor(() -> text.equals(Game.activePopup));
    key(-5);
  }

  static void logged(String line)
  {
    waitFor(() -> server.log.contains(line));
  }

  /** Serves another world on the same port. */
  static void restart(String world) throws Exception
  {
    // The new server takes the old port, so the address in the descriptor still works.
    server.close();
    server = serve(world, server.port());
  }

  /** Shows the main menu as at the start, logged out. */
  static void home()
  {
    // Logs out first so the main menu shows the logged-out entries.
    if (GameMidlet.player != null) Account.getInstance().logout();
    Game.closeDialogs();
    Game.menuList.clearHistory();
    Game.currentScreen = null;
    MenuFactory.showMenu(Game.mainMenu);
  }

  /** Saves the account if it is new and logs in with it from Contacts. */
  static void login(String user, String pass)
  {
    home();
    choose("Account");
    type(user);
    key(-2);
    type(pass);
    key(-6);
    // A message follows every save, new or taken, and -5 closes it.
    waitFor(() -> Game.activePopup != null);
    key(-5);
    key(-7);
    choose("Contacts");
    choose(user);
    key(-6);
    // Login ends once the player is set and a menu is showing.
    waitFor(() -> GameMidlet.player != null && Game.currentScreen == Game.menuList);
  }
}
