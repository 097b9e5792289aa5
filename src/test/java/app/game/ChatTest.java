/*
 * Tests the chat menu: typed lines are sent as request 4 and echoed as the menu title, the
 * main-menu input's pending-submit state is checked, and a ticker runs lines entered in a native
 * TextBox.
 */
package app.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;

import app.game.main.Game;
import app.game.main.GameMidlet;

public class ChatTest extends Harness
{
  @Test
  public void chatLinesAreSentAndEchoed()
  {
    login("alice", "pw");
    choose("Chat");
    // Typing on the chat menu opens the main-menu input with the first character.
    type("hi");
    key(-7);
    logged("request 4 hi");
    // The echo becomes the menu title, prefixed with the sender's display name.
    waitFor(() -> "Alice: hi".equals(Game.menuList.title));
    type("x");
    key(-7);
    // After 'x' and soft key B, the input waits for submit. Soft key A ends that state, and so
    // does soft key C in the next step.
    assertTrue(MainMenuInput.awaitingSubmit);
    key(-6);
    assertFalse(MainMenuInput.awaitingSubmit);
    type("a");
    key(-8);
    assertFalse(MainMenuInput.awaitingSubmit);
  }

  private static void tickerLines(String text, boolean ok) throws Exception
  {
    // The third menu entry's action is the NameInputScreen that edits the ticker's lines.
    NameInputScreen screen = (NameInputScreen) ((MenuItem) Game.menuList.items.elementAt(2)).action;
    screen.execute();
    Display display = Display.getDisplay(GameMidlet.instance);
    waitFor(() -> display.getCurrent() instanceof TextBox);
    TextBox box = (TextBox) display.getCurrent();
    box.setString(text);
    java.lang.reflect.Field command = NameInputScreen.class.getDeclaredField(ok ? "okCommand" : "cancelCommand");
    command.setAccessible(true);
    // Fires the OK or Cancel command directly, reading it by reflection, in place of the device's
    // soft keys.
    screen.commandAction((Command) command.get(screen), box);
    // Done once the canvas is shown again.
    waitFor(() -> display.getCurrent() == Game.canvas);
  }

  @Test
  public void tickerRunsItsLinesInTurn() throws Exception
  {
    login("alice", "pw");
    choose("Chat");
    server.log.clear();
    // OK stores the two lines; the cancelled text is never sent.
    tickerLines("one\ntwo", true);
    tickerLines("lost", false);
    choose("Start ticker");
    shows("Ticker started");
    choose("Start ticker");
    logged("request 4 two");
    choose("Stop ticker");
    shows("Ticker stopped");
    // After stopping, the log must settle at exactly three entries.
    waitFor(() -> server.log.size() >= 3);
    assertEquals(3, server.log.size());
  }
}
