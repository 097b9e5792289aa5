package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;
import app.game.main.GameMidlet;

/**
 * Base of the board-game screens: the turn and its timer, notices, the status bar and the lobby
 * shown before the game starts. Leave returns to the hall.
 */
public class BaseScreen extends Screen
{
  // Status bar at the bottom (0) or the top (1)
  public static final int defaultLayout = 0;
  // Colour of the status bar
  public static final int defaultStyle = 0x203040;
  /**
   * These three are static, so every board screen shares them.
   */
  public static boolean started;
  public static int turnSeconds;
  public static long turnDeadline;
  public int currentTurn = -1;
  public int layout = defaultLayout;
  public int style = defaultStyle;
  public int secondsLeft;
  public final Vector notices = new Vector();
  protected int noticeTimer;

  public BaseScreen()
  {
    softKeyB = new MenuItem(Labels.leave, 1);
  }

  // Shows text for the given number of ticks; unused is ignored.
  public final void showNotice(String text, int ticks, int unused)
  {
    notices.addElement(text);
    // Only the three latest notices are kept, and the oldest drops first.
    if (notices.size() > 3) notices.removeElementAt(0);
    noticeTimer = ticks;
  }

  public final void updateTimer()
  {
    // Rounds up to whole seconds and never goes below 0. For example, 1001 ms left shows 2, and a
    // passed deadline shows 0.
    secondsLeft = (int) Math.max(0, (turnDeadline - System.currentTimeMillis() + 999) / 1000);
  }

  public final void paintStatus(Graphics g)
  {
    // In the bottom layout the bar sits just above the soft-key bar.
    int y = layout == 0 ? Game.screenHeight - Game.softKeyHeight - Game.statusHeight : 0;
    g.setColor(style);
    g.fillRect(0, y, Game.screenWidth, Game.statusHeight);
    // Once a turn is set, this reads GameMidlet.player.id, so a player must be logged in.
    String turn = currentTurn == -1 ? Labels.waitingTurn : currentTurn == GameMidlet.player.id ? Labels.yourTurn : Labels.opponentTurn;
    Game.textFont.drawString(g, turn + " " + secondsLeft + "s", 4, y + 1, 0);
  }

  public final void paintLobby(Graphics g)
  {
    Game.textFont.drawString(g, Messages.waiting, Game.halfWidth, Game.screenHeight / 2, 2);
  }

  public static void paintOverlay(Graphics g)
  {
    Game.alertFont.drawString(g, Labels.mainMenuLabels[0], Game.halfWidth, 4, 2);
  }

  public void reset()
  {
    started = false;
    currentTurn = -1;
    notices.removeAllElements();
    noticeTimer = 0;
  }

  public void leave()
  {
    // Clears the turn and notices before the hall takes over the view.
    reset();
    Game.gameView = HallView.getInstance();
    Game.resume();
  }

  public void onAction(int code)
  {
    leave();
  }

  public void render(Graphics g)
  {
    super.paint(g);
  }

  public final void paint(Graphics g)
  {
    // Subclasses draw through render, because paint is final.
    render(g);
  }
}
