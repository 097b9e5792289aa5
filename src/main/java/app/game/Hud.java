/*
 * Holds the shared icon sheet from hud.png, made when the class initialises.
 */
package app.game;

public final class Hud
{
  public static final SpriteSheet icons = new SpriteSheet("hud.png", 16);
}
