/*
 * Tests the table hall and the five-in-a-row board: moving to a table, joining it, turn order,
 * move requests, ending a game, and the isFive rule on a 20x20 grid.
 */
package app.game;

import static org.junit.Assert.*;

import org.junit.Test;

import app.game.main.Game;
import app.game.main.GameMidlet;

public class BoardTest extends Harness
{
  /**
   * Soft key C opens the table list. The helper returns once the board screen is current.
   */
  private static GameScreen join(String table)
  {
    key(-8);
    choose(table);
    waitFor(() -> Game.currentScreen == GameScreen.getInstance());
    return GameScreen.getInstance();
  }

  /**
   * Logs in, opens Play, waits for the hall's list panel, closes it with soft key B, then joins
   * table Oak.
   */
  private static GameScreen hall()
  {
    login("alice", "pw");
    choose("Play");
    waitFor(() -> Game.activePanel instanceof ListPanel);
    key(-7);
    return join("Oak");
  }

  /** Moves the cursor right by steps, places a stone and waits for the answer. */
  private static void move(GameScreen screen, int steps)
  {
    for (int i = 0; i < steps; i++) key(-4);
    key(-5);
    // Key -4 moves the cursor and -5 places a stone. The wait ends when the turn comes back to the
    // player or request 24 has been logged.
    waitFor(() -> screen.currentTurn == GameMidlet.player.id || server.log.toString().contains("request 24"));
  }

  @Test
  public void hallMovesThePlayerToATableAndJoinsIt()
  {
    login("alice", "pw");
    choose("Play");
    // Opening the hall sends request 21 with 0.
    logged("request 21 0");
    waitFor(() -> Game.activePanel instanceof ListPanel);
    key(-2);
    key(-7);
    key(-6);
    choose("At the table");
    // The expected position is tile (6, 5) at 24 pixels a tile.
    assertEquals(6 * 24, GameMidlet.player.x);
    assertEquals(5 * 24, GameMidlet.player.y);
    key(-7);
    join("Pine");
    logged("request 22 2 Pine");
  }

  @Test
  public void gameStartsWithThePlayersTurn()
  {
    GameScreen screen = hall();
    assertTrue(BaseScreen.started);
    assertEquals("You start", screen.notices.lastElement());
    // The player, id 7, holds the first turn.
    assertEquals(7, screen.currentTurn);
  }

  @Test
  public void movesAreEchoedAndAnswered()
  {
    GameScreen screen = hall();
    move(screen, 0);
    // The first stone, placed without moving the cursor, goes to cell 10 10.
    logged("request 23 10 10");
    assertTrue(Board.ownMoveSent);
    // Placing again on the same cell is refused.
    key(-5);
    shows("That cell is taken");
  }

  @Test
  public void fiveInARowEndsTheGame() throws Exception
  {
    GameScreen screen = hall();
    // One cell to the right each time from 10 10 builds a row that ends at 14 10.
    for (int i = 0; i < 5; i++) move(screen, i == 0 ? 0 : 1);
    logged("request 24 6 10 1 0 14 10");
    shows("You won the game");
    key(-5);
    key(-7);
    screen = join("Oak");
    logged("request 22 1 Oak");
    // Exactly one request 24 was sent, so rejoining does not resend it.
    assertEquals(1, server.log.stream().filter(line -> line.startsWith("request 24")).count());
    server.log.clear();
    for (int i = 0; i < 5; i++) move(screen, i == 0 ? 0 : 2);
    // The second game's state is read by reflection from GameScreen's private static board field.
    java.lang.reflect.Field board = GameScreen.class.getDeclaredField("board");
    board.setAccessible(true);
    assertTrue(((Board) board.get(null)).isGameOver());
    key(-7);
    // Soft key B after the game ends returns to the hall.
    assertSame(HallView.instance, Game.currentScreen);
  }

  @Test
  public void fiveInARowRule()
  {
    int[][] cells = new int[20][20];
    // Four marks in a line in each of the four directions, one of them along the grid edge at
    // index 19.
    for (int i = 0; i < 4; i++) cells[i][0] = cells[19][i] = cells[10 + i][10 + i] = cells[10 - i][14 + i] = 1;
    // Four in a line does not count.
    assertFalse(Board.isFive(cells, 0, 0));
    cells[4][0] = cells[19][4] = cells[14][14] = cells[6][18] = 1;
    // Each added mark completes a line of five. The check works from a mark in the middle of a
    // line, not only from its end.
    assertTrue(Board.isFive(cells, 2, 0));
    assertTrue(Board.isFive(cells, 19, 0));
    assertTrue(Board.isFive(cells, 12, 12));
    assertTrue(Board.isFive(cells, 8, 16));
    // A mark of another value breaks the row, so mixed values do not count.
    cells[4][0] = 2;
    assertFalse(Board.isFive(cells, 0, 0));
  }
}
