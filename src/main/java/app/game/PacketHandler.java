package app.game;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import app.game.main.Game;

/**
 * Acts on each packet the server sends. The types are listed in the stand-in server's header.
 */
public final class PacketHandler
{
  private static PacketHandler instance;

  public static PacketHandler getInstance()
  {
    if (instance == null) instance = new PacketHandler();
    return instance;
  }

  public final void handle(Packet packet)
  {
    DataInputStream in = packet.reader();
    try
    {
      // Each case reads fields in wire order; Java evaluates arguments left to right, so several
      // reads in one call keep that order. Unknown types are ignored.
      switch (packet.type)
      {
      case 65: // server greeting: name
        Game.showMessage(Messages.connected + in.readUTF());
        break;
      case 66: // login accepted: id, name
        Account.getInstance().loggedIn(in.readInt(), in.readUTF());
        break;
      case 67: // text to show
        Game.showMessage(in.readUTF());
        break;
      case 68: // chat line: sender, text, shown as the chat menu's title
        String chat = in.readUTF() + ": " + in.readUTF();
        // Only used while the chat menu is shown; otherwise the line is dropped.
        if (Game.menuList.listener != null) Game.menuList.title = chat;
        break;
      case 69: // list: title, lines
        String title = in.readUTF();
        Vector menu = new Vector();
        // The count is a signed int; 0 or less gives a list holding only Back.
        for (int n = in.readInt(); n > 0; n--)
        {
          String line = in.readUTF();
          menu.addElement(new MenuItem(line, new MessageAction(line)));
        }
        menu.addElement(Game.backItem);
        Game.showMenu(title, menu);
        break;
      case 70: // the player's world
        GameState.load(in);
        break;
      case 71: // stock: item, count
        Inventory.set(in.readInt(), in.readInt());
        break;
      case 73: // slots: group, loaded count
        int groupId = in.readInt();
        int loaded = in.readInt();
        for (int i = 0; i < GameState.groups.size(); i++)
        {
          UnitGroup group = (UnitGroup) GameState.groups.elementAt(i);
          // Every group with that id is updated; no match changes nothing.
          if (group.id == groupId) group.loadedCount = loaded;
        }
        break;
      case 74: // collected: the slot the walkers carry to the player
        // The int is narrowed to a short.
        SpawnedUnit.pendingSlot = (short) in.readInt();
        break;
      case 75: // tables: id, name, column, row each
        Vector tables = new Vector();
        Vector names = new Vector();
        for (int n = in.readInt(); n > 0; n--)
        {
          int id = in.readInt();
          names.addElement(in.readUTF());
          // Column and row follow the name on the wire.
          tables.addElement(new int[] {id, in.readInt(), in.readInt()});
        }
        HallView.getInstance().setTables(tables, names);
        break;
      case 76: // game start: first player, seconds a turn
        GameScreen screen = GameScreen.getInstance();
        screen.enter(in.readInt(), in.readInt());
        Game.gameView = screen;
        Game.resume();
        // Clears keys pressed before the game began.
        Game.clearKeys();
        break;
      case 77: // move: player, x, y, player to move next
        // x and y are narrowed to bytes.
        GameScreen.getInstance().onNetworkEvent(in.readInt(), (byte) in.readInt(), (byte) in.readInt(), in.readInt());
        break;
      case 78: // the bag
        GameState.loadBag(in);
        break;
      }
    }
    catch (IOException e) {}
  }
}
