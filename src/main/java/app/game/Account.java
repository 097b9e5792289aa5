package app.game;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import app.game.main.Game;
import app.game.main.GameMidlet;

/**
 * The logged-in account: login, logout, the profile names and the menu shown after login.
 */
public final class Account
{
  private static Account instance;
  public String user;
  public String name;
  public Vector nextMenu;

  public static Account getInstance()
  {
    if (instance == null) instance = new Account();
    return instance;
  }

  // Shows a message and gives false while nobody is logged in.
  public static boolean check()
  {
    if (GameMidlet.player != null) return true;
    Game.showMessage(Messages.loginFirst);
    return false;
  }

  /**
   * Sends the user, the password and then each extra argument as key=value, all in one type-2
   * packet. The argument order follows the Hashtable's enumeration. Nothing is sent if no
   * connection opens, and the answer comes through loggedIn.
   */
  public final void login(int server, String user, String pass, Hashtable args)
  {
    GameClient client = GameClient.getInstance();
    if (!client.connect(server)) return;
    MenuFactory.startWorker();
    this.user = user;
    // Two fixed slots plus one per argument, e.g. 3 arguments give 5 strings.
    String[] values = new String[2 + args.size()];
    values[0] = user;
    values[1] = pass;
    Enumeration keys = args.keys();
    for (int i = 2; keys.hasMoreElements(); i++)
    {
      Object key = keys.nextElement();
      values[i] = key + "=" + args.get(key);
    }
    client.sendStrings(2, values);
    Game.showMessage(Messages.waiting);
  }

  // The server's answer to a login: the player and the logged-in menu.
  public final void loggedIn(int id, String name)
  {
    this.name = name;
    // After login the player and the session are the same object.
    GameMidlet.player = GameMidlet.session = new MapCharacter(id, name);
    nextMenu = MenuFactory.buildMainMenu();
    MenuFactory.addMenuItems(nextMenu);
    // Logout always comes after the main and added entries.
    nextMenu.addElement(new MenuItem(Labels.logout, new LogoutAction()));
    showMenu();
  }

  // Shows the logged-in menu, with no menus before it.
  public final void showMenu()
  {
    // The history is cleared, so Back cannot lead to the screens before login.
    Game.menuList.clearHistory();
    Game.currentScreen = null;
    Game.showMenu(name, nextMenu);
  }

  public final void logout()
  {
    // The type-3 packet must go out before close, because send drops packets once the connection
    // is closed.
    GameClient.getInstance().sendInts(3, new int[0]);
    GameClient.getInstance().close();
    GameMidlet.player = null;
    Game.gameView = null;
    Game.menuList.clearHistory();
    Game.currentScreen = null;
    MenuFactory.showMenu(Game.mainMenu);
  }

  public final void saveNames(String accountId, String name, String surname)
  {
    GameClient.getInstance().sendStrings(8, new String[] {accountId, name, surname});
  }
}
