/*
 * Reads server packets in an endless loop and hands each to MenuFactory.handleMessage as a Packet.
 */
package app.game;

import java.io.DataInputStream;
import java.io.IOException;

public final class NetworkWorker implements Runnable
{
  public final void run()
  {
    GameClient client = GameClient.getInstance();
    while (true)
    {
      DataInputStream in = client.in;
      if (in == null)
      {
        // Waits in 50 ms steps until a connection provides a stream.
        ThreadUtil.sleep(50);
        continue;
      }
      try
      {
        byte type = in.readByte();
        byte[] body = new byte[in.readUnsignedShort()];
        in.readFully(body);
        MenuFactory.handleMessage(new Packet(type, body));
      }
      catch (IOException e)
      {
        // Closes only if the failed stream is still the current one, so a connection opened
        // meanwhile is kept.
        if (client.in == in) client.close();
      }
    }
  }
}
