/*
 * Runs the quest screen against the stub server: the opening transition, the tool commands and the
 * exact requests they send, the reset panel, entity selection and battle orders. Every test after
 * the first starts with quest(), which logs in and waits out the transition that freezes the map
 * camera.
 */
package app.game;

import static org.junit.Assert.*;

import org.junit.Test;

import app.game.main.Game;
import app.game.main.GameMidlet;

public class QuestTest extends Harness
{
  private static void quest()
  {
    login("alice", "pw");
    choose("Quest");
    waitFor(() -> !Transition.active);
  }

  /**
   * Text of the label on the unit at that index of GameState.units.
   */
  private static String label(int unit)
  {
    return ((Unit) GameState.units.elementAt(unit)).label.text;
  }

  @Test
  public void questArrivesAndWalkersDeliver()
  {
    login("alice", "pw");
    choose("Quest");
    assertTrue(Transition.active && MapCamera.frozen);
    waitFor(() -> !Transition.active);
    assertFalse(MapCamera.frozen);
    assertTrue(GameMidlet.session.x > 0);
    // Collect sends order 124, the only order the stub answers with a collected packet; the test
    // waits for the floating text before checking that the count rose.
    int held = Inventory.count(124);
    key(-6);
    choose("Collect");
    shows("Collect orders sent");
    choose("Map");
    waitFor(() -> !Game.floatingTexts.isEmpty());
    assertTrue(Inventory.count(124) > held);
  }

  @Test
  public void toolsSendTheOrdersTheWorldCalls()
  {
    quest();
    key(-6);
    choose("Assign to Workers");
    shows("Entities assigned");
    // Slots request for group 2 with count 98; the stub caps the group at 99.
    logged("request 10 2 98");
    logged("request 12 7 1 -1");
    logged("request 12 7 3 2");
    // Entity 2 must not be assigned to group 2.
    assertFalse(server.log.contains("request 12 7 2 2"));
    choose("Process units");
    shows("Units processed");
    logged("request 11 7 2 123");
    logged("request 11 7 1 120");
    logged("request 11 7 0 117");
    assertEquals("Inactive", label(2));
    assertEquals("No upgrade", label(3));
    key(-6);
    choose("Process items");
    shows("Items processed");
    logged("request 13 3 15 116");
    assertEquals("Not ready", label(2));
    assertEquals("Skipped", label(3));
    assertEquals("Processed", label(0));
    choose("Reset units");
    shows("Units reset");
    choose("Send reports");
    shows("Reports sent");
    logged("request 13 3 12 120");
    assertEquals("Report A, Report B", label(2));
  }

  @Test
  public void toolsWithNothingToDoSayNothing() throws Exception
  {
    home();
    restart("stubs/world2.txt");
    quest();
    // Cleared so that only requests from the tools below are checked.
    server.log.clear();
    key(-6);
    choose("Collect");
    shows("Nothing to collect");
    choose("Send reports");
    shows("No reports to send");
    choose("Assign to Workers");
    shows("Entities assigned");
    // On this world, assigning reports success without sending any slots request.
    assertFalse(server.log.toString().contains("request 10 "));
    home();
    restart("stubs/world.txt");
  }

  @Test
  public void resetIsConfirmedInAPanel()
  {
    quest();
    key(-6);
    choose("Reset");
    assertTrue(Game.activePanel instanceof InfoPanel);
    key(-6);
    // Confirming the panel sends reset with the single argument 7 and closes the panel.
    logged("request 25 7");
    assertNull(Game.activePanel);
  }

  @Test
  public void entitiesAreSelectedAndNavigated()
  {
    quest();
    key(-8);
    choose("Mill");
    assertEquals("Mill", MapView.selection.name);
    assertSame(MapView.instance, Game.currentScreen);
    key(-6);
    choose("Navigator");
    assertTrue(Game.activePanel instanceof InfoPanel);
  }

  @Test
  public void figuresAttackAndDefend()
  {
    quest();
    key(-6);
    choose("Battle");
    choose("Archer");
    choose("Attack");
    // Battle order with target 9 and figure 32: kind 1 for Attack, kind 2 for Defend.
    logged("request 15 9 32 1");
    choose("Defend");
    logged("request 15 9 32 2");
  }
}
