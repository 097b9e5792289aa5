/*
 * Keeps the world as static state that load fills from the stream the server sends after login. It
 * replaces entities, units, groups, catalog, bag, storage and battle figures, and updates
 * inventory counts. The instance methods turn that state into menu entries whose actions call back
 * into static helpers such as select and selectEntity. reset clears per-entity flags and sends
 * request 25 with the player id.
 */
package app.game;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import app.game.main.Game;

/**
 * The logged-in player's world: entities, units, groups, base, bag and gear, and the menus of
 * their entries.
 */
public final class GameState
{
  private static GameState instance;
  public static int playerId;
  public static int battleId;
  public static Vector entities = new Vector();
  public static Vector units = new Vector();
  public static Vector groups = new Vector();
  public static Vector bag = new Vector();
  public static Point basePosition = new Point();
  public static int baseWidth = 1;
  public static SpriteSheet mapIcons = new SpriteSheet("map.png", 16);
  // The gear index chosen in each slot
  public int[] selected = {-1};

  public static GameState getInstance()
  {
    if (instance == null) instance = new GameState();
    return instance;
  }

  // Reads the world the server sends after login.
  public static void load(DataInputStream in) throws IOException
  {
    playerId = in.readInt();
    // A string sits here in the stream; reading it keeps the following fields aligned.
    in.readUTF();
    battleId = in.readInt();
    basePosition = new Point(in.readInt(), in.readInt());
    baseWidth = in.readInt();
    entities = new Vector();
    // Each list is a count followed by that many records; a count of zero or less leaves the list
    // empty.
    for (int n = in.readInt(); n > 0; n--) entities.addElement(new Entity(in));
    units = new Vector();
    for (int n = in.readInt(); n > 0; n--) units.addElement(new Unit(in));
    groups = new Vector();
    for (int n = in.readInt(); n > 0; n--) groups.addElement(new UnitGroup(in));
    // Pairs are item id then count; counts for ids not sent keep their earlier values.
    for (int n = in.readInt(); n > 0; n--) Inventory.set(in.readInt(), in.readInt());
    Catalog.items = new Vector();
    for (int n = in.readInt(); n > 0; n--) Catalog.items.addElement(new Item(in));
    // The slot table's length comes first, then one int per slot.
    Catalog.slots = new int[in.readInt()];
    for (int i = 0; i < Catalog.slots.length; i++) Catalog.slots[i] = in.readInt();
    loadBag(in);
    Storage.getInstance().items = new Vector();
    for (int n = in.readInt(); n > 0; n--) Storage.getInstance().items.addElement(new StoredItem(in));
    Battle.figures = new Vector();
    // Figures carry only a code and a name; offsets and frame keep their defaults.
    for (int n = in.readInt(); n > 0; n--) Battle.figures.addElement(new Figure(in.readInt(), in.readUTF()));
    // The stream ends with the opponent's id and name.
    Battle.opponent = new MapCharacter(in.readInt(), in.readUTF());
  }

  public static void loadBag(DataInputStream in) throws IOException
  {
    // Replaces the whole bag; load calls this after the storage slots are read.
    bag = new Vector();
    for (int n = in.readInt(); n > 0; n--) bag.addElement(new Card(in));
  }

  public final Vector bagEntries()
  {
    Vector entries = new Vector();
    for (int i = 0; i < bag.size(); i++)
    {
      Card card = (Card) bag.elementAt(i);
      // An entry shows the name and count, e.g. a card named Shield with count 3 reads Shield x3.
      entries.addElement(new CardItem(card.name + " x" + card.count, new ItemUseAction(this, card), card));
    }
    return entries;
  }

  public final Vector gearEntries()
  {
    Vector items = Storage.getInstance().items;
    // One sprite array is shared by all overlay entries, each given its own index into it.
    byte[] sprites = new byte[items.size()];
    Vector entries = new Vector();
    for (int i = 0; i < items.size(); i++)
    {
      StoredItem item = (StoredItem) items.elementAt(i);
      sprites[i] = item.sprite;
      entries.addElement(new FrameOverlayItem(item.name, new SelectIndexAction(this, i), sprites, i));
      // Each stored item yields two entries, select then remove, so item i sits at entries 2i and
      // 2i + 1.
      entries.addElement(new MenuItem(Labels.remove + " " + item.name, new RemoveItemAction(item)));
    }
    return entries;
  }

  public final Vector entityEntries()
  {
    Vector entries = new Vector();
    for (int i = 0; i < entities.size(); i++)
    {
      Entity entity = (Entity) entities.elementAt(i);
      entries.addElement(new MapItem(entity.name, new UnitTask(this, entity)));
    }
    return entries;
  }

  public final void useCard(Card card)
  {
    // The local count drops at once, before the request goes out.
    card.count--;
    Requests.getInstance().ask(18, card.id);
    Game.showMessage(Messages.cardUsed + card.name);
  }

  public static void select(GameState state, int index, int slot)
  {
    // slot must be 0, the only slot in selected, and index a valid position in the storage list.
    state.selected[slot] = index;
    Game.showMessage(Messages.selected + ((StoredItem) Storage.getInstance().items.elementAt(index)).name);
  }

  public static void selectEntity(GameState state, Entity entity)
  {
    // Selects the entity and returns to the game, then centres the camera on its map position
    // times the screen scale.
    MapView.selection = entity;
    Game.resume();
    MapCamera.getInstance().centerOn(entity.x * Screen.scale, entity.y * Screen.scale);
  }

  // A unit that reached the player hands over one of the item in pendingSlot.
  public static void deliver(short pendingSlot, int slot)
  {
    // Adds one to the inventory count for pendingSlot; an unset count starts from 0.
    Inventory.set(pendingSlot, Inventory.count(pendingSlot) + 1);
    // The floating text appears 20 pixels above the player's position.
    Game.floatingTexts.addElement(new FloatingText(SpawnedUnit.playerPos.x, SpawnedUnit.playerPos.y - 20, 1, 0, null, 0));
  }

  public final void reset()
  {
    for (int i = 0; i < entities.size(); i++)
    {
      Entity entity = (Entity) entities.elementAt(i);
      entity.flagged = false;
      entity.state = 0;
    }
    // Constructed for its effect only; the reference is not kept.
    new StageReset();
    MapView.selection = null;
    SpawnedUnit.pendingSlot = -1;
    Requests.getInstance().ask(25, playerId);
  }
}
