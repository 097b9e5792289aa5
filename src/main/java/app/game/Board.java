/*
 * Keeps a five-in-a-row board and its turn rule. update runs each tick: it moves the wrapping
 * cursor and, on the player's turn, places a stone and raises moveReady with lastMove for the
 * caller to send. placeOpponent records the other side's stones, and place ends the game when a
 * stone completes five. The static flags are shared with the code that talks to the server and are
 * cleared by the constructor.
 */
package app.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

/**
 * A 20 x 20 five-in-a-row board. Cells hold 0 (empty), 1 (the player's stone) or 2 (the
 * opponent's). The player moves a cursor with the keys and places a stone with fire on his turn.
 */
public final class Board
{
  public static final int SIZE = 20;
  /**
   * True only for the tick in which the player placed a stone, since update clears it first.
   */
  public static boolean moveReady;
  /**
   * When set, the opponent moved first, which changes the turn rule in ownTurn.
   */
  public static boolean opponentFirst;
  // The server has echoed the player's last stone
  public static boolean ownMoveSent;
  // 0 while playing, 1 won, 2 lost
  public int state;
  /**
   * Column and row of the player's last stone; null until one is placed and again after clear.
   */
  public int[] lastMove;
  private int[][] cells = new int[SIZE][SIZE];
  /**
   * Stones of both colours on the board; ownTurn compares the player's count against it.
   */
  private int stones;
  private int cursorX = SIZE / 2;
  private int cursorY = SIZE / 2;
  /**
   * Pixel size of one cell; it is static, so every constructor recomputes it for all boards.
   */
  private static int cell;

  public Board()
  {
    opponentFirst = false;
    ownMoveSent = false;
    moveReady = false;
    // Fits the 20 cells into the smaller of the width and the height left above the soft keys and
    // status bar; e.g. a 240 by 320 screen with 20-pixel soft keys and a 16-pixel status bar gives
    // min(240, 284) / 20 = 12.
    cell = Math.min(Game.screenWidth, Game.screenHeight - Game.softKeyHeight - Game.statusHeight) / SIZE;
  }

  public final void clear()
  {
    // A fresh array empties the board; state and the cursor keep their values.
    cells = new int[SIZE][SIZE];
    stones = 0;
    lastMove = null;
    moveReady = false;
  }

  public final void prepare()
  {
    // Puts the cursor back on the middle cell, 10, 10.
    cursorX = SIZE / 2;
    cursorY = SIZE / 2;
  }

  public final boolean isGameOver()
  {
    return state != 0;
  }

  // The player's turn: as many stones of each colour as the first mover's lead allows.
  private boolean ownTurn()
  {
    // With the player first, it is his turn when he holds exactly half the stones, e.g. 3 of 6.
    // With the opponent first, when he holds less than half, e.g. 2 of 5 gives 4 < 5.
    int own = 0;
    for (int x = 0; x < SIZE; x++) for (int y = 0; y < SIZE; y++) if (cells[x][y] == 1) own++;
    return opponentFirst ? own * 2 < stones : own * 2 == stones;
  }

  public final void update()
  {
    moveReady = false;
    int keys = Game.keys;
    // Adding SIZE - 1 wraps column 0 to 19 without a negative remainder.
    if ((keys & 1 << Canvas.LEFT) != 0) cursorX = (cursorX + SIZE - 1) % SIZE;
    if ((keys & 1 << Canvas.RIGHT) != 0) cursorX = (cursorX + 1) % SIZE;
    if ((keys & 1 << Canvas.UP) != 0) cursorY = (cursorY + SIZE - 1) % SIZE;
    if ((keys & 1 << Canvas.DOWN) != 0) cursorY = (cursorY + 1) % SIZE;
    // Fire does nothing once the game is over or off the player's turn; cursor moves above still
    // happen.
    if ((keys & 1 << Canvas.FIRE) == 0 || state != 0 || !ownTurn()) return;
    if (cells[cursorX][cursorY] != 0)
    {
      Game.showMessage(Messages.cellTaken);
      return;
    }
    place(cursorX, cursorY, 1);
    // The new stone is not yet echoed, so paint draws the cursor blue until ownMoveSent is set.
    ownMoveSent = false;
    lastMove = new int[] {cursorX, cursorY};
    moveReady = true;
  }

  public final void placeOpponent(byte x, byte y)
  {
    // The opponent's colour is 2, so a five from here sets state to lost.
    place(x, y, 2);
  }

  private void place(int x, int y, int who)
  {
    cells[x][y] = who;
    stones++;
    // state takes the mover's colour, so 1 means won and 2 lost.
    if (isFive(cells, x, y)) state = who;
  }

  // Five or more of one colour through x, y in a row, a column or a diagonal.
  public static boolean isFive(int[][] cells, int x, int y)
  {
    // Four directions suffice because each is walked both ways below.
    int[][] directions = {{1, 0}, {0, 1}, {1, 1}, {1, -1}};
    for (int d = 0; d < 4; d++)
    {
      // Starts with the placed stone and extends both ways while cells match its colour; e.g. two
      // matches on the left and two on the right give 5.
      int count = 1;
      for (int side = -1; side <= 1; side += 2)
      {
        int cx = x + side * directions[d][0];
        int cy = y + side * directions[d][1];
        // cells.length bounds both axes, so the board must be square.
        while (cx >= 0 && cy >= 0 && cx < cells.length && cy < cells.length && cells[cx][cy] == cells[x][y])
        {
          count++;
          cx += side * directions[d][0];
          cy += side * directions[d][1];
        }
      }
      if (count >= 5) return true;
    }
    return false;
  }

  public final void paintGrid(Graphics g)
  {
    g.setColor(0x000000);
    for (int i = 0; i < SIZE; i++)
    {
      // Lines run through cell centres, half a cell in from the edge.
      g.drawLine(cell / 2, cell / 2 + i * cell, cell / 2 + (SIZE - 1) * cell, cell / 2 + i * cell);
      g.drawLine(cell / 2 + i * cell, cell / 2, cell / 2 + i * cell, cell / 2 + (SIZE - 1) * cell);
    }
  }

  public final void paint(Graphics g)
  {
    for (int x = 0; x < SIZE; x++)
    {
      for (int y = 0; y < SIZE; y++)
      {
        if (cells[x][y] == 0) continue;
        g.setColor(cells[x][y] == 1 ? 0x000000 : 0xFFFFFF);
        // Each stone is a disc inset one pixel inside its cell.
        g.fillArc(x * cell + 1, y * cell + 1, cell - 1, cell - 1, 0, 360);
      }
    }
    // Red when no stone is pending echo or none is placed yet, blue while the last own stone
    // awaits echo.
    g.setColor(ownMoveSent || lastMove == null ? 0xFF0000 : 0x0000FF);
    g.drawRect(cursorX * cell, cursorY * cell, cell, cell);
    if (state != 0) Game.alertFont.drawString(g, state == 1 ? Labels.won : Labels.lost, Game.halfWidth, Game.screenHeight / 2, 2);
  }
}
