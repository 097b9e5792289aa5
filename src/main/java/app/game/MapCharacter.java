package app.game;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

/**
 * The player's character: where it stands on the map and in the hall.
 */
public final class MapCharacter
{
  public int id;
  public String name;
  public int x;
  public int y;
  /**
   * -1 until QuestAction sets a sector.
   */
  public int homeSector = -1;
  public boolean busy;
  public byte mode;

  public MapCharacter(int id, String name)
  {
    this.id = id;
    this.name = name;
  }

  public final void setMode(byte mode)
  {
    this.mode = mode;
  }

  public final void moveTo(int x, int y)
  {
    this.x = x;
    this.y = y;
  }

  // Hidden while mode is -1 (riding the transition)
  public final void paint(Graphics g)
  {
    if (mode == -1) return;
    g.setColor(0xFFD040);
    // A 12-pixel disc, centred on the scaled x, whose bottom edge lies at the scaled y; the name
    // is drawn at that point.
    g.fillArc(x * Screen.scale - 6, y * Screen.scale - 12, 12, 12, 0, 360);
    Game.labelFont.drawString(g, name, x * Screen.scale, y * Screen.scale, 2);
  }
}
