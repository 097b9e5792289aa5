/*
 * Holds the fixed English texts for menus, soft keys, tool entries and turn states as public
 * constants. Other classes read some arrays by position, so reordering an array changes what those
 * screens show.
 */
package app.game;

/**
 * Labels of menus, soft keys and tools.
 */
public final class Labels
{
  public static final String[] mainMenuLabels = {"Play", "Profile", "Shop", "Inventory", "Ranking", "Friends", "Help", "Quest"};
  public static final String[] extraMenuLabels = {"Account", "Contacts", "Settings"};
  public static final String[] chatLabels = {"Chat: type to talk", "Chat"};
  /**
   * Read by position: index 1 titles the server list and index 7 titles the sell menu, so entries
   * must keep their places.
   */
  public static final String[] submenuTitles = {"Options", "Servers", "Info", "Feedback", "", "", "Buy", "Sell"};
  /**
   * Each description sits at the same index as its title in submenuTitles.
   */
  public static final String[] submenuDescriptions = {"", "Pick a server", "About the game", "Tell us", "", "", "From the catalog", "From your bag"};
  public static final String[] settingsTexts = {"Sound: off (turn on)", "Sound: on (turn off)", "", "Settings"};
  public static final String[] tickerInputTexts = {"Ticker lines", "OK", "Cancel", "One chat line per row"};
  public static final String[] itemLabels = {"Item"};
  public static final String[] reportTexts = {"Sending reports...", "Report A", "", "Report B", "", "Reports sent", "No reports to send"};
  public static final String[] hallTabs = {"At the table", "Whole hall"};
  public static final String defaultTicker = "Hello!\nWho wants to play?";
  public static final String tickerStarted = "Ticker started";
  public static final String tickerStopped = "Ticker stopped";
  public static final String tickerStart = "Start ticker";
  public static final String tickerStop = "Stop ticker";
  public static final String tickerLines = "Ticker lines";
  public static final String unitNotReady = "Not ready";
  public static final String unitProcessed = "Processed";
  public static final String unitSkipped = "Skipped";
  public static final String itemsProcessed = "Items processed";
  public static final String nothingProcessed = "Nothing to process";
  /**
   * Used as the right soft key of the menu list and of forms.
   */
  public static final String back = "Back";
  public static final String options = "Options";
  public static final String ok = "OK";
  public static final String save = "Save";
  public static final String login = "Login";
  public static final String password = "Password";
  public static final String name = "Name";
  public static final String surname = "Surname";
  public static final String logout = "Logout";
  public static final String remove = "Remove";
  public static final String attack = "Attack";
  public static final String defend = "Defend";
  public static final String battle = "Battle";
  /**
   * Titles both the left soft key of the map and the tools menu it opens.
   */
  public static final String tools = "Tools";
  /**
   * Titles both the middle soft key of the map and the entities menu it opens.
   */
  public static final String entities = "Entities";
  /**
   * Ends with a space because MapView appends a group name for each assign entry.
   */
  public static final String assign = "Assign to ";
  public static final String processUnits = "Process units";
  public static final String processItems = "Process items";
  public static final String resetUnits = "Reset units";
  public static final String collect = "Collect";
  public static final String sendReports = "Send reports";
  public static final String reset = "Reset";
  public static final String navigator = "Navigator";
  /**
   * Labels the entry that closes either map menu and resumes the map.
   */
  public static final String map = "Map";
  /**
   * Ends with a space because Navigator appends the entity's status after it.
   */
  public static final String status = "Status ";
  public static final String view = "View";
  public static final String tables = "Tables";
  public static final String leave = "Leave";
  public static final String waitingTurn = "Wait";
  public static final String yourTurn = "Your turn";
  public static final String opponentTurn = "Opponent";
  public static final String won = "You win!";
  public static final String lost = "You lose";
  public static final String held = "Held ";
  public static final String price = "price ";
  public static final String useTimes = "Use N times";
}
