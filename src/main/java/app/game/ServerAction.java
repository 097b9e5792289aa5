/*
 * With -1, it fills a menu with one ServerAction per server name. Otherwise it drops any old
 * connection, stores the chosen index and connects. It then starts the reader thread and sends an
 * empty request of type 1.
 */
package app.game;

import java.util.Vector;

import app.game.main.Game;

/**
 * -1 lists the servers of the JAD; an index connects to that server and waits for its answer.
 */
public final class ServerAction implements Action
{
  public static boolean waiting;
  private final int index;

  ServerAction(int index)
  {
    this.index = index;
  }

  public final void execute()
  {
    if (index == -1)
    {
      String[] servers = GameClient.servers();
      Vector menu = new Vector();
      for (int i = 0; i < servers.length; i++) menu.addElement(new MenuItem(servers[i], new ServerAction(i)));
      menu.addElement(Game.backItem);
      Game.showMenu(Labels.submenuTitles[1], menu);
      return;
    }
    GameClient client = GameClient.getInstance();
    client.close();
    // Stored globally before connecting, even if the connection then fails.
    GameClient.server = index;
    // On a failed connect, no worker is started and no request is sent.
    if (!client.connect(index)) return;
    MenuFactory.startWorker();
    waiting = true;
    Game.showMessage(Messages.waiting);
    client.sendInts(1, new int[0]);
  }
}
