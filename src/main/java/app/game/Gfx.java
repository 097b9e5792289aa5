/*
 * Holds a shared board image and fills the screen with the background colour.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.game.main.Game;

public final class Gfx
{
  public static Image boardImage;

  public static void fillBackground(Graphics g)
  {
    g.setColor(0xC09050);
    // The fill runs statusHeight pixels past the screen height.
    g.fillRect(0, 0, Game.screenWidth, Game.screenHeight + Game.statusHeight);
  }
}
