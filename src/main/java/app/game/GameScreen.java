/*
 * Singleton screen for a turn-based board match. enter sets up the turn and deadline, clears the
 * cells, creates the Board and pre-renders its grid into Gfx.boardImage. tick counts the notice
 * down and advances the board, and render draws the cached image, the board and the status, or the
 * lobby before a match starts. handleInput sends the player's last move to the server, or a result
 * once the board reports the game over, and onNetworkEvent resets the deadline and places the
 * opponent's moves. The board is static and shared, and clearStatics drops it with the instance.
 */
package app.game;

import app.game.main.Game;
import app.game.main.GameMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameScreen extends BaseScreen
{
  private static GameScreen instance;
  private int[][] cells = new int[Board.SIZE][Board.SIZE];
  private static Board board;
  
  static 
  {
    Static.regClass(73);
    initStatics();
  }
  
  public static void initStatics() {}
  
  public GameScreen() {}
  
  public static GameScreen getInstance()
  {
    // Created on first use and reused until clearStatics.
    if (instance == null) return instance = new GameScreen();
    return instance;
  }
  
  public final void reset()
  {
    super.reset();
    // Without a board, because no match was entered, reset does only the base reset.
    if (board != null) 
    {
      board.state = 0;
      board.clear();
      board.prepare();
      // The cached grid image is rebuilt so it matches the board after clear and prepare.
      rebuildImage();
      return;
    }
  }
  
  public final void enter(int playerID, int seconds)
  {
    BaseScreen.started = true;
    this.layout = defaultLayout;
    this.style = defaultStyle;
    this.currentTurn = playerID;
    turnSeconds = seconds;
    for (int x = 0; x < this.cells.length; x++) 
    {
      for (int y = 0; y < this.cells[0].length; y++) 
      {
        // -1 marks an empty cell.
        this.cells[x][y] = -1;
      }
    }
    // The deadline is in milliseconds; for 30 seconds it is now + 30000.
    turnDeadline = (System.currentTimeMillis() + seconds * 1000);
    board = new Board();
    rebuildImage();
    // Whoever starts decides which notice shows; opponentFirst is set here only when the other
    // player starts.
    if (playerID == GameMidlet.player.id) 
    {
      showNotice(Texts.playerStarts, 65, -1);
    }
    else 
    {
      Board.opponentFirst = true;
      showNotice(Texts.opponentStarts, 65, -1);
    }
    board.state = 0;
  }
  
  public final void leave()
  {
    super.leave();
    Game.clearKeys();
  }
  
  public final void handleInput()
  {
    Game.clearKeys();
    
    // Nothing is sent unless a move is flagged ready or one is stored.
    if ((!Board.moveReady) && (board.lastMove == null)) return;
    // The turn is set to -1 so that neither side is active until the server names the next turn.
    this.currentTurn = -1;
    if (board.isGameOver())
    {
      // A finished game reports a result carrying the final move's coordinates instead of a plain
      // move.
      BoardClient.getInstance().sendResult(6, 10, 1, 0, board.lastMove[0], board.lastMove[1]);
      board.lastMove = null;
      return;
    }
    BoardClient.getInstance().sendMove(board.lastMove[0], board.lastMove[1]);
    // Cleared so the same move is not sent again on the next input.
    board.lastMove = null;
  }
  
  public final void tick()
  {
    if (this.noticeTimer > 0) this.noticeTimer -= 1;
    super.tick();
    updateTimer();
    if ((BaseScreen.started) && (board != null)) board.update();
  }
  
  public final void render(Graphics g)
  {
    renderBoard(g);
    super.render(g);
  }
  
  public final void renderBoard(Graphics g)
  {
    if (BaseScreen.started) 
    {
      Game.resetClip(g);
      g.drawImage(Gfx.boardImage, 0, 0, 0);
      if (board != null) board.paint(g);
      paintStatus(g);
    }
    else 
    {
      Game.background.paint(g);
      paintLobby(g);
      
      g.translate(0, 0);
      BaseScreen.paintOverlay(g);
    }
    Game.resetClip(g);
    if (this.noticeTimer > 0)
    {
      int x = 10;
      int y = Game.screenHeight - 65;
      // The last notice is drawn lowest, 65 pixels above the bottom, and each earlier one a line
      // higher.
      for (int i = notices.size() - 1; i >= 0; i--)
      {
        String text = (String)notices.elementAt(i);
        Game.textFont.drawString(g, text, x, y, 0);
        y -= Screen.lineHeight;
      }
    }
  }
  
  private static void rebuildImage()
  {
    // The image is taller than the screen by the status height, so the status area is part of the
    // cached background.
    Image image = Image.createImage(Game.screenWidth, Game.screenHeight + Game.statusHeight);
    Gfx.boardImage = image;
    Graphics g = image.getGraphics();
    Gfx.fillBackground(g);
    board.paintGrid(g);
  }
  
  public final void onNetworkEvent(int user, byte x, byte y, int nextTurn)
  {
    // Every move, own or opponent's, restarts the turn countdown.
    turnDeadline = (System.currentTimeMillis() + turnSeconds * 1000);
    this.currentTurn = nextTurn;
    if (user == GameMidlet.player.id)
    {
      // The player's own move coming back only sets ownMoveSent; only opponent moves are placed on
      // the board.
      Board.ownMoveSent = true;
      return;
    }
    board.placeOpponent(x, y);
  }
  
  public static void clearStatics()
  {
    instance = null;
    board = null;
  }
}
