/*
 * Posts the lines of a shared text to chat one at a time on a background thread, every three
 * seconds, going back to the first line after the last. An enabled instance starts the thread when
 * none is running. A disabled instance clears the static running flag, which ends the loop after
 * its current sleep and send. The lines come from a default text until setLines replaces them.
 */
package app.game;

import app.game.main.Game;

import java.util.Vector;

public final class MessageTicker
  implements Action, Runnable
{
  public MessageTicker(boolean enabled)
  {
    this.enabled = enabled;
  }
  private int lineIndex = 0;
  public static boolean running;
  private static Vector lines;
  private boolean enabled;
  
  static 
  {
    Static.regClass(89);
    initStatics();
  }
  
  public static void setLines(String text)
  {
    // A null text keeps the current lines.
    if (text == null) return;
    lines = ItemUseAction.splitLines(text, '\n');
  }
  
  public final void execute()
  {
    if (!this.enabled)
    {
      running = false;
      return;
    }
    if (running) 
      return;
    
    new Thread(this).start();
    Game.showMessage(Labels.tickerStarted);
  }
  
  public final void run()
  {
    running = true;
    while (running)
    {
      ThreadUtil.sleep(3000);
      MenuFactory.sendChat((String)lines.elementAt(this.lineIndex));
      this.lineIndex += 1;
      if (this.lineIndex >= lines.size()) this.lineIndex = 0;
    }
    Game.showMessage(Labels.tickerStopped);
  }
  
  public static void initStatics()
  {
    running = false;
    lines = ItemUseAction.splitLines(Labels.defaultTicker, '\n');
  }
  
  public static void clearStatics()
  {
    running = false;
    lines = null;
  }
}
