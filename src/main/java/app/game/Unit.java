/*
 * Reads a unit from a stream or builds it from given fields, then moves it each tick by up to one
 * step on each axis separately. It goes diagonally until one coordinate matches. On reaching the
 * target, checkArrival and then pickTarget run, and subclasses may override either one. The base
 * pickTarget clears the target, which stops the unit.
 */
package app.game;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * A unit on the map. It walks to its target at speed / 50 pixels a tick; on arrival it checks what
 * to do next and takes a new target.
 */
public class Unit
{
  public int id;
  public int slot;
  public int type;
  public int x;
  public int y;
  public boolean active;
  public boolean returning;
  // Report flags: 0 for order 121, 1 for order 120
  public boolean[] upgrades = new boolean[2];
  public TextLabel label;
  public Point target;
  public int speed = 100;

  public Unit() {}

  public Unit(int id, int slot, int type, byte level)
  {
    this.id = id;
    this.slot = slot;
    this.type = type;
    active = true;
  }

  /**
   * Reads each field as an int, in this order: id, slot, type, active, the two upgrade flags, x,
   * y. For the flags, 1 means true.
   */
  public Unit(DataInputStream in) throws IOException
  {
    id = in.readInt();
    slot = in.readInt();
    type = in.readInt();
    active = in.readInt() == 1;
    upgrades[0] = in.readInt() == 1;
    upgrades[1] = in.readInt() == 1;
    setPosition(in.readInt(), in.readInt());
  }

  public final void setPosition(int x, int y)
  {
    this.x = x;
    this.y = y;
  }

  public void placeAtBase()
  {
    setPosition(GameState.basePosition.x, GameState.basePosition.y);
  }

  public void pickTarget()
  {
    target = null;
  }

  public void checkArrival() {}

  public void tick()
  {
    if (label != null) label.tick();
    if (target == null) return;
    // With the default speed of 100 the step is 2; any speed below 50 gives a step of 0.
    int step = speed / 50;
    // Clamping to the range from -step to step lands the unit exactly on the target without
    // overshooting. At x 10 with target 11 and step 2, it moves by 1.
    x += Math.max(-step, Math.min(step, target.x - x));
    y += Math.max(-step, Math.min(step, target.y - y));
    if (x == target.x && y == target.y)
    {
      checkArrival();
      pickTarget();
    }
  }

  public final void paint(Graphics g)
  {
    // Active units are tinted by type: type 50 gives 0x40C040, and each type above that adds
    // 0x300000. Inactive units are grey.
    g.setColor(active ? 0x40C040 + (type - 50) * 0x300000 : 0x808080);
    // An 8x8 square, centred horizontally on the scaled position, with its bottom edge at that
    // point.
    g.fillRect(x * Screen.scale - 4, y * Screen.scale - 8, 8, 8);
    if (label != null) label.paint(g);
  }
}
