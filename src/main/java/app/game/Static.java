/*
 * Collects registered class ids, boxed as Integer, in a shared public Vector.
 */
package app.game;

import java.util.Vector;

public final class Static
{
  public static final Vector classes = new Vector();

  public static void regClass(int id)
  {
    classes.addElement(new Integer(id));
  }
}
