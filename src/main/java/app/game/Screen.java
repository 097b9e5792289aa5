package app.game;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

/**
 * Base of full screens and panels: three soft keys whose codes reach onAction, key input, a tick
 * and painting.
 */
public class Screen
{
  /**
   * Map units times scale give pixels.
   */
  public static int scale = 1;
  public static int lineHeight = 14;
  public static int margin = 4;

  public MenuItem softKeyA;
  public MenuItem softKeyB;
  public MenuItem softKeyC;

  public void onAction(int code) {}

  public void keyPressed(int key, int gameAction) {}

  public void handleInput()
  {
    // By default queued keys are dropped.
    Game.clearKeys();
  }

  public void tick() {}

  public void layout() {}

  public void close()
  {
    // Closing a panel that is no longer active leaves the active one alone.
    if (Game.activePanel == this) Game.activePanel = null;
  }

  public void paint(Graphics g)
  {
    int y = Game.screenHeight - Game.softKeyHeight;
    g.setColor(0x000000);
    g.fillRect(0, y, Game.screenWidth, Game.softKeyHeight);
    // MenuItem.paint draws the label 16 pixels right of x
    if (softKeyA != null) softKeyA.paint(g, -14, y + 1);
    if (softKeyC != null) Game.textFont.drawString(g, softKeyC.label, Game.halfWidth, y + 1, 2);
    // Right-aligned: the label starts at x + 16, so it ends 2 pixels from the right edge.
    if (softKeyB != null) softKeyB.paint(g, Game.screenWidth - 18 - Game.textFont.font.stringWidth(softKeyB.label), y + 1);
  }
}
