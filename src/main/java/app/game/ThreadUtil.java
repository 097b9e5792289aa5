/*
 * Sleeps for the given milliseconds. An interruption ends the sleep early and is swallowed.
 */
package app.game;

public final class ThreadUtil
{
  public static void sleep(long millis)
  {
    try
    {
      Thread.sleep(millis);
    }
    catch (InterruptedException e) {}
  }
}
