/*
 * Holds one socket to a server from the Game-Servers list. connect opens it once and keeps it
 * until close. Every send frames a packet as a type byte, a two-byte length and the body, and a
 * write error drops the connection. The typed helpers build the body from ints or UTF strings.
 */
package app.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import app.game.main.Game;
import app.game.main.GameMidlet;

/**
 * The one connection to the game server, named by the Game-Servers attribute of the JAD.
 */
public final class GameClient
{
  private static GameClient instance;
  // The server that index -1 stands for
  public static int server = 0;
  public DataInputStream in;
  private DataOutputStream out;
  private StreamConnection connection;

  public static GameClient getInstance()
  {
    if (instance == null) instance = new GameClient();
    return instance;
  }

  // host:port of each server, in the order the JAD lists them
  public static String[] servers()
  {
    String list = GameMidlet.instance.getAppProperty("Game-Servers");
    // The attribute may separate entries with commas or line breaks; commas become line breaks
    // before splitting.
    java.util.Vector names = ItemUseAction.splitLines(list.replace(',', '\n'), '\n');
    String[] result = new String[names.size()];
    names.copyInto(result);
    return result;
  }

  // Opens the connection unless one is open; a failure shows a message and gives false.
  public final synchronized boolean connect(int index)
  {
    // An open output stream means a connection exists, so later calls reuse it and ignore index.
    if (out != null) return true;
    try
    {
      // A negative index picks the default server; spaces around host:port are trimmed.
      connection = (StreamConnection) Connector.open("socket://" + servers()[index < 0 ? server : index].trim());
      out = connection.openDataOutputStream();
      in = connection.openDataInputStream();
      return true;
    }
    catch (IOException e)
    {
      // close clears any half-opened streams so the next connect starts afresh.
      close();
      Game.showMessage(Messages.noServer);
      return false;
    }
  }

  public final synchronized void close()
  {
    try
    {
      if (connection != null) connection.close();
      if (in != null) in.close();
      if (out != null) out.close();
    }
    catch (IOException e) {}
    // The fields are cleared even if closing threw, so connect can open a new socket.
    connection = null;
    in = null;
    out = null;
  }

  public final synchronized void send(Packet packet)
  {
    // With no connection the packet is dropped without notice.
    if (out == null) return;
    try
    {
      byte[] body = packet.toByteArray();
      out.writeByte(packet.type);
      // The receiver needs the length before the body; writeShort stores it in two bytes, high
      // byte first.
      out.writeShort(body.length);
      out.write(body);
      out.flush();
    }
    catch (IOException e)
    {
      // A failed write drops the connection; later sends are ignored until connect succeeds.
      close();
    }
  }

  public final void sendInts(int type, int[] values)
  {
    Packet packet = new Packet((byte) type);
    try
    {
      // Values are written in array order, so the receiver reads them back in the same order.
      for (int i = 0; i < values.length; i++) packet.writer().writeInt(values[i]);
    }
    catch (IOException e) {}
    send(packet);
  }

  public final void sendStrings(int type, String[] values)
  {
    Packet packet = new Packet((byte) type);
    try
    {
      for (int i = 0; i < values.length; i++) packet.writer().writeUTF(values[i]);
    }
    catch (IOException e) {}
    send(packet);
  }

  public final void sendOrder(int targetId, int code, int kind)
  {
    // An order is packet 15 with three ints: target, code and kind.
    sendInts(15, new int[] {targetId, code, kind});
  }

  public final void sendChat(String message)
  {
    sendStrings(4, new String[] {message});
  }
}
