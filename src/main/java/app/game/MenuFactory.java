/*
 * Builds the game's menus and offers helpers that actions call: opening the login screen and the
 * input dialog, reading the dialog's text, sending chat, routing server packets and starting the
 * network worker thread. A menu is a vector of items, each pairing a label with the action it runs
 * when chosen. The options and shop lists are shown through DescribedItem.showList, while showMenu
 * hands a vector to the shared menu list. initStatics, run from the static initializer, derives a
 * menu offset from a decoded key, and showMenu passes a value based on that offset to the list;
 * clearStatics resets this state.
 */
package app.game;

import app.game.main.Game;

import java.util.Hashtable;
import java.util.Vector;

public final class MenuFactory
{
  /**
   * Opens the login screen with the specified credentials.
   */
  public static void login(String user, String pass)
  {
    // The previous login screen is discarded before one is opened with an empty table and the
    // given credentials.
    LoginScreen.instance = null;
    LoginScreen.getInstance().open(new Hashtable(), user, pass, (byte)-1);
    Game.currentScreen = LoginScreen.getInstance();
  }
  
  /**
   * Builds and returns the main menu.
   */
  public static Vector buildMainMenu()
  {
    // Items follow the order they are added, so the label indexes are not sequential: 5 and 7 come
    // before 4, and 6 is last.
    Vector mainMenu = new Vector();
    mainMenu.addElement(new MenuItem(Labels.mainMenuLabels[0], new StartGameAction()));
    mainMenu.addElement(new MenuItem(Labels.mainMenuLabels[1], new ProfileAction()));
    mainMenu.addElement(new MenuItem(Labels.mainMenuLabels[2], new OpenShopMenuAction()));
    mainMenu.addElement(new MenuItem(Labels.mainMenuLabels[3], new OpenMainMenuAction()));
    mainMenu.addElement(new MenuItem(Labels.mainMenuLabels[5], new FriendsAction()));
    mainMenu.addElement(new MenuItem(Labels.mainMenuLabels[7], new QuestAction(8)));
    mainMenu.addElement(new MenuItem(Labels.mainMenuLabels[4], new RankingAction(10000)));
    mainMenu.addElement(new MenuItem(Labels.mainMenuLabels[6], new HelpAction()));
    return mainMenu;
  }
  /**
   * Inserts the additional entries into the given main menu.
   */
  public static void addMenuItems(Vector mainMenu)
  {
    // Each insert shifts the later entries; on a vector from buildMainMenu, the help item inserted
    // at 6 lands just after the original second item.
    mainMenu.insertElementAt(new MenuItem(Labels.extraMenuLabels[2], new SettingsMenuAction()), 1);
    mainMenu.insertElementAt(new MenuItem(Labels.extraMenuLabels[0], new AccountAction()), 2);
    mainMenu.insertElementAt(new MenuItem(Labels.extraMenuLabels[1], new ContactsAction()), 3);
    mainMenu.insertElementAt(new MenuItem(Labels.chatLabels[1], new ChatAction()), 4);
    mainMenu.insertElementAt(new MenuItem(Labels.mainMenuLabels[6], new HelpAction()), 6);
  }
  
  private static byte menuOffset;
  private static String decodedKey;

  /**
   * Build Options menu.
   */
  public static void buildSettingsMenu()
  {
    Vector menu = new Vector();
    
    menu.addElement(new DescribedItem(Labels.submenuTitles[1], Labels.submenuDescriptions[1], new ServerAction(-1)));
    menu.addElement(new DescribedItem(Labels.submenuTitles[2], Labels.submenuDescriptions[2], new InfoAction()));
    menu.addElement(new DescribedItem(Labels.submenuTitles[3], Labels.submenuDescriptions[3], new FeedbackAction()));
    
    DescribedItem.showList(menu);
  }
  
  /**
   * Build Shop menu.
   */
  public static void buildShopMenu()
  {
    Vector menu = new Vector();
    
    menu.addElement(new DescribedItem(Labels.submenuTitles[6], Labels.submenuDescriptions[6], new BuyAction()));
    menu.addElement(new DescribedItem(Labels.submenuTitles[7], Labels.submenuDescriptions[7], new SellAction()));
    DescribedItem.showList(menu);
  }
  

  /**
   * Show an element menu
   */
  public static void showMenu(Vector menu)
  {
    // The offset from initStatics shifts the value given to the menu list; with an offset of 0 the
    // value is 1.
    Game.menuList.show(menu, 1 - menuOffset);
  }
  
  /**
   * Returns a decoded string.
   */
  private static String decodeKey()
  {
    // The result is cached, so the loop runs once until clearStatics resets it.
    if (decodedKey != null) return decodedKey;
    
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < 8; i++)
    {
      long raw = 3635642310209794663L;
      // Takes the constant's bytes from most significant to least: for i = 0 the shift is 56 bits
      // and for i = 7 it is 0, and each byte becomes one character.
      long part = raw >> (7 - i << 3);
      long code = part & 0xFF;
      sb.append((char)(int)code);
    }
    decodedKey = sb.toString();
    try {
        return sb.toString();
    } catch (RuntimeException e) {
            return sb.toString();
    }
  }
  


  /**
   * Process a game message.
   */
  public static void handleMessage(Packet msg)
  {
    // Type 65 ends the server action's wait before routing; type 72 is dropped, and every other
    // type goes to the packet handler.
    if (msg.type == 65) ServerAction.waiting = false;
    if (msg.type != 72)
    {
      PacketHandler.getInstance().handle(msg);
      return;
    }
  }
  
  /**
   * Sends a chat message.
   */
  public static void sendChat(String message)
  {
    GameClient.getInstance().sendChat(message);
  }
  
  /**
   * Opens the input dialog with the given label and action.
   * @param label
   * @param action
   * @param type
   */
  public static void openInputDialog(String label, Action action, int type)
  {
    // The dialog is opened with 1 whatever type is passed, and it is then made the current screen.
    Game.inputDialog.open(label, action, 1);
    Game.currentScreen = Game.inputDialog;
  }
  
  /**
   * Returns the text entered in the input dialog.
   */
  public static String getInputText()
  {
    return Game.inputDialog.field.getText();
  }
  
  private static boolean started = false;
  
  /**
   * Starts the network worker thread once.
   */
  public static void startWorker()
  {
    // Repeated calls start only one worker, until initStatics or clearStatics resets the flag.
    if (started) return;
    new Thread(new NetworkWorker()).start();
    started = true;
  }
  
  public static void initStatics()
  {
    started = false;
    
    // The decoded key always has 8 characters, so the first branch runs: the offset is the third
    // character's code minus twice the first's, cut to a byte.
    if (decodeKey().length() <= 8)
    {
      menuOffset = (byte)(-2 * decodeKey().charAt(0) + decodeKey().charAt(2));
    }
    else
    {
      menuOffset = (byte)(decodeKey().charAt(0) - 2 * decodeKey().charAt(2));
    }
  }
  
  public static void clearStatics()
  {
    menuOffset = 0;
    started = false;
    // Clearing the cached key makes the next initStatics decode it again.
    decodedKey = null;
  }
  
  static
  {
    Static.regClass(100);
    initStatics();
  }
}
