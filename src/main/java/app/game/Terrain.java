/*
 * Shared, mutable tile height and ground row values, defaulting to 24 and 4.
 */
package app.game;

public final class Terrain
{
  public static int tileHeight = 24;
  public static int groundRow = 4;
}
