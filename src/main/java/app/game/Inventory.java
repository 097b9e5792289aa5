/*
 * Maps item ids to counts in one shared table; an id never set counts as 0.
 */
package app.game;

import java.util.Hashtable;

public final class Inventory
{
  private static Hashtable counts = new Hashtable();

  public static int count(int itemId)
  {
    Integer count = (Integer) counts.get(new Integer(itemId));
    return count == null ? 0 : count.intValue();
  }

  public static void set(int itemId, int count)
  {
    // Setting replaces any earlier count for the id.
    counts.put(new Integer(itemId), new Integer(count));
  }
}
