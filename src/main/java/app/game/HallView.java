/*
 * Draws the hall as a 20 by 20 grid of 24-pixel tiles, scaled and scrolled by the map camera, with
 * a brown square per table and an arrow over the target table. open makes it the game view and
 * sends request 21; setTables fills the tables panel, whose entries lead to a join through
 * openEntry. tick copies the position of the table under the list cursor into the target, and
 * static accessors let other classes read and set these fields.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;
import app.game.main.GameMidlet;

/**
 * The lobby: a hall of tables on a grid of 24-pixel tiles. The tables panel lists them, choosing
 * one joins it; the view panel moves the player to the table under the list's cursor.
 */
public final class HallView extends Screen
{
  public static HallView instance;
  private int tab;
  private int column;
  private int row;
  /**
   * -1 until tick has seen a table; paint draws no arrow while it is -1.
   */
  private int targetColumn = -1;
  private int targetRow;
  /**
   * paint draws the arrow only while this is 1.
   */
  private int arrowState;
  private int savedIndex;
  /**
   * List position used the next time the tables panel is filled.
   */
  private int startIndex;
  // id, column and row of each table
  private Vector tables = new Vector();
  private final ListPanel tableList = new ListPanel(this);
  private final ListPanel viewList = new ListPanel(this);

  private HallView()
  {
    softKeyA = new MenuItem(Labels.view, 0);
    softKeyB = new MenuItem(Labels.back, 1);
    softKeyC = new MenuItem(Labels.tables, 2);
  }

  public static HallView getInstance()
  {
    if (instance == null) instance = new HallView();
    return instance;
  }

  public final void open()
  {
    Game.gameView = this;
    Game.resume();
    Requests.getInstance().ask(21, 0);
  }

  // The tables the server lists: id, name, column and row each.
  public final void setTables(Vector tables, Vector names)
  {
    // The vector is kept as given; tick and paint read its int arrays later.
    this.tables = tables;
    Vector entries = new Vector();
    for (int i = 0; i < tables.size(); i++)
    {
      String name = (String) names.elementAt(i);
      // Each entry carries the table id, the array's first field, and the table's name.
      entries.addElement(new MenuItem(name, new RefreshListAction(tableList, ((int[]) tables.elementAt(i))[0], name)));
    }
    // An out-of-range start falls back to the first entry; e.g. a start of 5 with 3 tables opens
    // at 0.
    tableList.open(Labels.tables, entries, 1, startIndex < entries.size() ? startIndex : 0);
  }

  public final void onAction(int code)
  {
    // Code 1, the Back key, leaves the hall for the logged-in menu; code 2 opens the tables panel;
    // anything else, such as the View key's 0, lists the tabs with the current one selected.
    if (code == 1)
    {
      Game.gameView = null;
      Account.getInstance().showMenu();
    }
    else if (code == 2) tableList.show();
    else
    {
      Vector entries = new Vector();
      for (int i = 0; i < Labels.hallTabs.length; i++) entries.addElement(new MenuItem(Labels.hallTabs[i], new SetViewAction(this, i)));
      viewList.open(Labels.view, entries, 1, tab);
    }
  }

  public final void tick()
  {
    // Nothing to point at before the table list arrives.
    if (tables.isEmpty()) return;
    // Follows the tables panel's cursor, so moving in the list moves the target.
    int[] table = (int[]) tables.elementAt(getIndex(this));
    targetColumn = table[1];
    targetRow = table[2];
  }

  public final void paint(Graphics g)
  {
    MapCamera camera = MapCamera.getInstance();
    camera.update();
    // Shifting the origin by the scroll lets everything below draw in hall coordinates.
    g.translate(-camera.scrollX, -camera.scrollY);
    g.setColor(0x304030);
    for (int i = 0; i <= 20; i++)
    {
      // Indices 0 to 20 give 21 lines bounding 20 tiles; at scale 2 the hall spans 960 pixels.
      g.drawLine(i * 24 * scale, 0, i * 24 * scale, 20 * 24 * scale);
      g.drawLine(0, i * 24 * scale, 20 * 24 * scale, i * 24 * scale);
    }
    for (int i = 0; i < tables.size(); i++)
    {
      int[] table = (int[]) tables.elementAt(i);
      g.setColor(0x806030);
      // Each table fills 20 of its tile's 24 units, moved in by 2 unscaled pixels.
      g.fillRect(table[1] * 24 * scale + 2, table[2] * 24 * scale + 2, 20 * scale, 20 * scale);
    }
    if (arrowState == 1 && targetColumn != -1)
    {
      // The tip sits at the top centre of the target tile, 2 pixels above it, pointing down; e.g.
      // column 3, row 1 at scale 1 gives a tip at 84, 22.
      int x = targetColumn * 24 * scale + 12 * scale;
      int y = targetRow * 24 * scale - 2;
      g.setColor(0xFFFF00);
      g.fillTriangle(x - 6, y - 8, x + 6, y - 8, x, y);
    }
    GameMidlet.session.paint(g);
    Game.resetClip(g);
    super.paint(g);
  }

  public static int getTab(HallView hall) { return hall.tab; }
  public static void setTab(HallView hall, int tab) { hall.tab = tab; }
  // Tabs that point at a table; the ones after them show the hall without the arrow
  public static int getTabCount() { return Labels.hallTabs.length - 1; }
  public static int getTargetColumn(HallView hall) { return hall.targetColumn; }
  public static int getTargetRow(HallView hall) { return hall.targetRow; }
  public static void setColumn(HallView hall, int column) { hall.column = column; }
  public static void setRow(HallView hall, int row) { hall.row = row; }
  public static void setArrowState(HallView hall, int state) { hall.arrowState = state; }
  /**
   * The table index is the tables panel's selected entry.
   */
  public static int getIndex(HallView hall) { return hall.tableList.selected; }
  public static int getSavedIndex(HallView hall) { return hall.savedIndex; }
  public static void setSavedIndex(HallView hall, int index) { hall.savedIndex = index; }
  public static void setStartIndex(HallView hall, int index) { hall.startIndex = index; }

  // Joins the table with the given id.
  public static void openEntry(HallView hall, int table, String password)
  {
    // Closes the panel, sends the join as packet 22 with the password, then shows the waiting
    // message.
    hall.tableList.close();
    BoardClient.getInstance().join(table, password);
    Game.showMessage(Messages.waiting);
  }
}
