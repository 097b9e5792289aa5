/*
 * Drives the client through the stub TCP server: connecting and losing the server, sending
 * feedback, reading the lists the server builds from its world file, and round-tripping packets.
 * Each test checks what the screen shows and the request lines the server logs. Tests that stop
 * the server or swap its world end by restarting it on stubs/world.txt.
 */
package app.game;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

import app.game.main.Game;

public class NetworkTest extends Harness
{
  @Test
  public void serverListConnectsAndWaitsForTheAnswer() throws Exception
  {
    home();
    key(-6);
    choose("Servers");
    choose("127.0.0.1:" + server.port());
    shows("Connected: Local");
    assertFalse(ServerAction.waiting);
    // Hello carries no body, so the logged line ends in the space after the type.
    logged("request 1 ");
    // Closing both the server and the client connection makes the next choice fail to connect.
    server.close();
    GameClient.getInstance().close();
    choose("127.0.0.1:" + server.port());
    shows("Cannot reach the server");
    restart("stubs/world.txt");
  }

  @Test
  public void feedbackReachesTheServer()
  {
    home();
    key(-6);
    choose("Feedback");
    assertSame(Game.inputDialog, Game.currentScreen);
    type("nice game");
    key(-6);
    logged("request 5 nice game");
    shows("Thanks for the feedback");
  }

  @Test
  public void friendsAndRankingFollowTheWorld() throws Exception
  {
    login("alice", "pw");
    choose("Friends");
    waitFor(() -> "Friends".equals(Game.menuList.title));
    assertEquals("Dave", ((MenuItem) Game.menuList.items.elementAt(1)).label);
    choose("Back");
    choose("Ranking");
    waitFor(() -> "Ranking".equals(Game.menuList.title));
    assertEquals("Alice 1200", ((MenuItem) Game.menuList.items.elementAt(0)).label);
    home();
    // Each connection rereads the world file fixed when the server was built, so another world
    // needs a restart; ranks come sorted by score, highest first.
    restart("stubs/world2.txt");
    login("alice", "pw");
    choose("Ranking");
    waitFor(() -> "Ranking".equals(Game.menuList.title));
    assertEquals("Frank 5000", ((MenuItem) Game.menuList.items.elementAt(0)).label);
    home();
    restart("stubs/world.txt");
  }

  @Test
  public void packetsRoundTripAndType72StopsAtHandleMessage() throws Exception
  {
    login("alice", "pw");
    choose("Chat");
    StringBuffer text = new StringBuffer();
    // 600 characters of two- and three-byte UTF-8 give 1500 encoded bytes, still under the
    // unsigned-short length limit.
    for (int i = 0; i < 300; i++) text.append("é€");
    MenuFactory.sendChat(text.toString());
    waitFor(() -> ("Alice: " + text).equals(Game.menuList.title));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new DataOutputStream(bytes).writeUTF("shown");
    // The same body under type 72 raises no popup, while under 67 it is shown as text.
    MenuFactory.handleMessage(new Packet((byte) 72, bytes.toByteArray()));
    assertNull(Game.activePopup);
    MenuFactory.handleMessage(new Packet((byte) 67, bytes.toByteArray()));
    shows("shown");
  }
}
