/*
 * Runs the quest map screen. open tops up the walkers, makes this the game view and starts the
 * arrival transition. Each tick then moves the camera and advances units, walkers, the transition
 * and floating texts, and paint draws them in world pixels under the camera's translation. The
 * three soft keys send codes 0, 1 and 2 to onAction, which builds the tools menu or the entities
 * menu, or leaves for the account menu. State is shared through statics in SpawnedUnit,
 * Transition, MapCamera and GameState.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;
import app.game.main.GameMidlet;

/**
 * The quest map: the player's base, entities and units, the walkers that carry goods to the
 * player, the arrival transition and the tools menu.
 */
public final class MapView extends Screen
{
  public static MapView instance;
  public static boolean zoomedOut;
  public static boolean minimap;
  /**
   * While an entity is selected, tick stops centring the camera on the player.
   */
  public static Entity selection;
  public final Vector walkers = new Vector();
  public final Transition transition = new Transition();

  private MapView()
  {
    softKeyA = new IconItem(Labels.tools, 0, 0);
    softKeyB = new IconItem(Labels.back, 1, 1);
    softKeyC = new IconItem(Labels.entities, 2, 2);
  }

  public static MapView getInstance()
  {
    if (instance == null) instance = new MapView();
    return instance;
  }

  public final void open()
  {
    // Walkers read the player's position from this shared point, and tick updates it in place each
    // frame.
    SpawnedUnit.playerPos = new Point(GameMidlet.session.x, GameMidlet.session.y);
    // Adds walkers until the shared count reaches maxCount, each with id 50 plus the count at the
    // moment it is created.
    while (SpawnedUnit.count < SpawnedUnit.maxCount)
    {
      SpawnedUnit walker = new SpawnedUnit(50 + SpawnedUnit.count, (byte) 1);
      walker.placeAtBase();
      walker.pickTarget();
      walkers.addElement(walker);
    }
    Game.gameView = this;
    Game.resume();
    // The transition heads for a point 40 units below the base position.
    Transition.target = new Point(GameState.basePosition.x, GameState.basePosition.y + 40);
    transition.start((byte) 1);
  }

  public final void onAction(int code)
  {
    // Back key: clears the game view before the account menu is shown.
    if (code == 1)
    {
      Game.gameView = null;
      Account.getInstance().showMenu();
      return;
    }
    Vector menu = new Vector();
    // Entities key: the menu is replaced by GameState's entity entries, with a return-to-map entry
    // added at the end.
    if (code == 2)
    {
      menu = GameState.getInstance().entityEntries();
      menu.addElement(resumeItem());
      Game.showMenu(Labels.entities, menu);
      return;
    }
    // One assign entry per unit group, each labelled with the group's name.
    for (int i = 0; i < GameState.groups.size(); i++)
    {
      UnitGroup group = (UnitGroup) GameState.groups.elementAt(i);
      menu.addElement(new IconActionItem(Labels.assign + group.name, new AssignTask(group), 3));
    }
    menu.addElement(new IconActionItem(Labels.processUnits, new ProcessUnitsAction(), 4));
    menu.addElement(new IconActionItem(Labels.processItems, new ProcessItemsAction(), 5));
    menu.addElement(new IconActionItem(Labels.resetUnits, new ResetUnitsTask(), 6));
    menu.addElement(new IconActionItem(Labels.collect, new SpawnTask(), 7));
    menu.addElement(new IconActionItem(Labels.sendReports, new SendReportsTask(), 8));
    // Reset does not act at once; it resumes the map and shows a confirmation panel whose left
    // soft key runs ResetAction.
    menu.addElement(new IconActionItem(Labels.reset, new Action()
    {
      public void execute()
      {
        Game.resume();
        Vector lines = new Vector();
        lines.addElement(Messages.confirmReset);
        InfoPanel panel = new InfoPanel();
        panel.setEntries(lines);
        panel.softKeyA = new MenuItem(Labels.reset, new ResetAction());
        panel.show();
      }
    }, 9));
    menu.addElement(new IconActionItem(Labels.navigator, new ShowScreenAction(), 10));
    menu.addElement(new IconActionItem(Labels.battle, new Battle(), 11));
    menu.addElement(new IconActionItem(Labels.logout, new LogoutAction(), 12));
    // Both menus end with an entry that resumes the map.
    menu.addElement(resumeItem());
    Game.showMenu(Labels.tools, menu);
  }

  private static MenuItem resumeItem()
  {
    return new MenuItem(Labels.map, new Action()
    {
      public void execute()
      {
        Game.resume();
      }
    });
  }

  public final void tick()
  {
    MapCharacter session = GameMidlet.session;
    MapCamera camera = MapCamera.getInstance();
    // Player coordinates are multiplied by scale to get pixels. For example, a player at 40, 30
    // with scale 2 is centred at pixels 80, 60.
    if (!MapCamera.frozen && selection == null) camera.centerOn(session.x * scale, session.y * scale);
    camera.update();
    SpawnedUnit.playerPos.x = session.x;
    SpawnedUnit.playerPos.y = session.y;
    Vector units = GameState.units;
    for (int i = 0; i < units.size(); i++) ((Unit) units.elementAt(i)).tick();
    for (int i = 0; i < walkers.size(); i++) ((Unit) walkers.elementAt(i)).tick();
    if (Transition.active) transition.update();
    // Floating texts are updated from a copy of the list, so the loop is not disturbed if an
    // update changes Game.floatingTexts.
    Vector texts = new Vector();
    for (int i = 0; i < Game.floatingTexts.size(); i++) texts.addElement(Game.floatingTexts.elementAt(i));
    for (int i = 0; i < texts.size(); i++) ((FloatingText) texts.elementAt(i)).update();
  }

  public final void paint(Graphics g)
  {
    MapCamera camera = MapCamera.getInstance();
    // After this translation, world pixels map to the screen. With scrollX 100, an entity at pixel
    // x 130 appears at screen x 30.
    g.translate(-camera.scrollX, -camera.scrollY);
    g.setColor(0x605040);
    // The ground strip starts at scrollX, so after the translation it spans the screen width at
    // the ground row's height.
    g.fillRect(camera.scrollX, Terrain.tileHeight * Terrain.groundRow * scale, Game.screenWidth, 6);
    g.setColor(0x406080);
    // The base is drawn baseWidth cells wide and 4 cells high, each cell 24 units times scale.
    g.fillRect(GameState.basePosition.x * scale, GameState.basePosition.y * scale, GameState.baseWidth * 24 * scale, 24 * 4 * scale);
    Vector entities = GameState.entities;
    for (int i = 0; i < entities.size(); i++)
    {
      Entity entity = (Entity) entities.elementAt(i);
      g.setColor(entity == selection ? 0xFFFF00 : 0xC08040);
      g.fillRect(entity.x * scale - 5, entity.y * scale - 5, 10, 10);
      Game.labelFont.drawString(g, entity.name, entity.x * scale, entity.y * scale + 6, 2);
    }
    Vector units = GameState.units;
    for (int i = 0; i < units.size(); i++) ((Unit) units.elementAt(i)).paint(g);
    for (int i = 0; i < walkers.size(); i++) ((Unit) walkers.elementAt(i)).paint(g);
    GameMidlet.session.paint(g);
    if (Transition.active) transition.paint(g);
    for (int i = 0; i < Game.floatingTexts.size(); i++) ((FloatingText) Game.floatingTexts.elementAt(i)).paint(g);
    Game.resetClip(g);
    super.paint(g);
  }
}
