package stubs;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

/**
 * Stand-in for the game's server, which is not rebuilt: a small TCP server on 127.0.0.1 that
 * answers the MIDlet from a world file and from what the client sent, and prints one line per
 * request it receives.
 *
 * Start: java stubs/stubs/GameServer.java PORT WORLD-FILE
 *
 * Packets both ways: type byte, body length (unsigned short), body (DataOutputStream values).
 * Client to server:
 *   1 hello  2 login(user, pass, extra...)  3 logout  4 chat(text)  5 feedback(text)  6 friends
 *   7 ranking(limit)  8 names(account, name, surname)  9 item stock(item)  10 slots(group, count)
 *  11 order(player, entity, order)  12 assign(player, entity, group)  13 unit action(battle, unit,
 *     action)  14 use item(item, mode)  15 battle order(target, figure, kind)  16 buy(item)
 *  17 sell(card)  18 use card(card)  20 remove gear(id)  21 tables  22 join(table, password)
 *  23 move(x, y)  24 result(game, points, won, lost, x, y)  25 reset(player)
 * Server to client:
 *  65 greeting(name)  66 login accepted(id, name)  67 text  68 chat(sender, text)
 *  69 list(title, lines)  70 world  71 stock(item, count)  73 slots(group, loaded)
 *  74 collected(slot)  75 tables(id, name, column, row...)  76 start(first, seconds)
 *  77 move(player, x, y, next)  78 bag(cards)
 */
public final class GameServer implements Runnable
{
  public final List<String> log = Collections.synchronizedList(new ArrayList<String>());
  private final ServerSocket socket;
  private final Path worldFile;
  private Thread acceptor;

  public GameServer(int port, Path worldFile) throws IOException
  {
    this.socket = new ServerSocket();
    socket.setReuseAddress(true);
    socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    this.worldFile = worldFile;
  }

  public static void main(String[] args) throws IOException
  {
    new GameServer(Integer.parseInt(args[0]), Paths.get(args[1])).run();
  }

  public int port()
  {
    return socket.getLocalPort();
  }

  // Returns once the port is free again.
  public void close() throws Exception
  {
    socket.close();
    if (acceptor != null) acceptor.join();
  }

  public void run()
  {
    acceptor = Thread.currentThread();
    while (!socket.isClosed())
    {
      try
      {
        Socket client = socket.accept();
        new Thread(() -> serve(client)).start();
      }
      catch (IOException e) {}
    }
  }

  private void print(String line)
  {
    log.add(line);
    System.out.println(line);
  }

  /** The world of one connection: each line of the file split into words, by its first word. */
  private final class World
  {
    final Map<String, List<String[]>> rows = new HashMap<>();

    World() throws IOException
    {
      for (String line : Files.readAllLines(worldFile))
      {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty() || words[0].startsWith("#")) continue;
        rows.computeIfAbsent(words[0], k -> new ArrayList<>()).add(words);
      }
    }

    List<String[]> all(String key)
    {
      return rows.computeIfAbsent(key, k -> new ArrayList<>());
    }

    String[] one(String key)
    {
      return all(key).get(0);
    }
  }

  private void serve(Socket client)
  {
    try (Socket s = client)
    {
      DataInputStream in = new DataInputStream(s.getInputStream());
      DataOutputStream out = new DataOutputStream(s.getOutputStream());
      World world = new World();
      int[][] board = new int[20][20];
      while (true)
      {
        int type = in.readByte();
        byte[] body = new byte[in.readUnsignedShort()];
        in.readFully(body);
        handle(type, new DataInputStream(new ByteArrayInputStream(body)), world, board, out);
      }
    }
    catch (IOException e) {}
  }

  private void handle(int type, DataInputStream req, World world, int[][] board, DataOutputStream out) throws IOException
  {
    List<String> args = new ArrayList<>();
    boolean strings = Arrays.asList(2, 4, 5, 8, 22).contains(type);
    while (req.available() > 0) args.add(strings ? req.readUTF() : String.valueOf(req.readInt()));
    print("request " + type + " " + String.join(" ", args));
    int[] v = new int[args.size()];
    for (int i = 0; i < v.length && !strings; i++) v[i] = Integer.parseInt(args.get(i));
    String[] player = world.one("player");
    int playerId = Integer.parseInt(player[1]);
    int opponentId = Integer.parseInt(world.one("opponent")[1]);
    switch (type)
    {
    case 1:
      send(out, 65, world.one("server")[1]);
      break;
    case 2:
      if (args.size() < 2 || args.get(1).isEmpty())
      {
        send(out, 67, "Wrong password");
        break;
      }
      send(out, 66, playerId, player[2]);
      send(out, 70, worldValues(world));
      break;
    case 4:
      send(out, 68, player[2], args.get(0));
      break;
    case 5:
      send(out, 67, "Thanks for the feedback");
      break;
    case 6:
      send(out, 69, lines("Friends", world.all("friend"), Integer.MAX_VALUE));
      break;
    case 7:
      List<String[]> ranks = new ArrayList<>(world.all("rank"));
      ranks.sort((a, b) -> Integer.parseInt(b[2]) - Integer.parseInt(a[2]));
      send(out, 69, lines("Ranking", ranks, v[0]));
      break;
    case 8:
      send(out, 67, "Names saved: " + args.get(1) + " " + args.get(2));
      break;
    case 9:
      String[] stock = find(world.all("stock"), 1, v[0]);
      if (stock == null) world.all("stock").add(stock = new String[] {"stock", args.get(0), "0"});
      stock[2] = String.valueOf(Integer.parseInt(stock[2]) + 99);
      send(out, 71, v[0], Integer.parseInt(stock[2]));
      break;
    case 10:
      String[] group = find(world.all("group"), 1, v[0]);
      group[3] = String.valueOf(Math.min(99, Integer.parseInt(group[3]) + v[1]));
      send(out, 73, v[0], Integer.parseInt(group[3]));
      break;
    case 11:
      if (v[2] == 124) send(out, 74, 124);
      break;
    case 16:
      String[] item = find(world.all("item"), 1, v[0]);
      String[] bought = find(world.all("card"), 1, v[0]);
      if (bought == null) world.all("card").add(new String[] {"card", item[1], item[2], "1", "0"});
      else bought[3] = String.valueOf(Integer.parseInt(bought[3]) + 1);
      send(out, 78, values(world, "card", true));
      send(out, 67, "Bought " + item[2]);
      break;
    case 17:
      String[] sold = find(world.all("card"), 1, v[0]);
      world.all("card").remove(sold);
      send(out, 78, values(world, "card", true));
      send(out, 67, "Sold " + sold[2]);
      break;
    case 21:
      send(out, 75, values(world, "table", true));
      break;
    case 22:
      for (int[] column : board) Arrays.fill(column, 0);
      send(out, 76, playerId, Integer.parseInt(world.one("turn")[1]));
      break;
    case 23:
      board[v[0]][v[1]] = 1;
      send(out, 77, playerId, v[0], v[1], opponentId);
      int[] move = opponentMove(board);
      board[move[0]][move[1]] = 2;
      send(out, 77, opponentId, move[0], move[1], playerId);
      break;
    case 24:
      send(out, 67, v[2] == 1 ? "You won the game" : "Game over");
      break;
    }
  }

  // The empty cell where the opponent's longest line through it is longest; the first in scan order.
  static int[] opponentMove(int[][] board)
  {
    int[] best = null;
    int bestRun = -1;
    for (int x = 0; x < 20; x++)
    {
      for (int y = 0; y < 20; y++)
      {
        if (board[x][y] != 0) continue;
        int run = 0;
        for (int[] d : new int[][] {{1, 0}, {0, 1}, {1, 1}, {1, -1}})
        {
          int count = 1;
          for (int side = -1; side <= 1; side += 2)
          {
            for (int cx = x + side * d[0], cy = y + side * d[1]; cx >= 0 && cy >= 0 && cx < 20 && cy < 20
                && board[cx][cy] == 2; cx += side * d[0], cy += side * d[1]) count++;
          }
          run = Math.max(run, count);
        }
        if (run > bestRun)
        {
          bestRun = run;
          best = new int[] {x, y};
        }
      }
    }
    return best;
  }

  private static String[] find(List<String[]> rows, int column, int value)
  {
    for (String[] row : rows) if (Integer.parseInt(row[column]) == value) return row;
    return null;
  }

  // The title, a count, then the words after the first of each row, up to limit rows.
  private static Object[] lines(String title, List<String[]> rows, int limit)
  {
    List<Object> values = new ArrayList<>(Arrays.asList(title, Math.min(limit, rows.size())));
    for (int i = 0; i < limit && i < rows.size(); i++) values.add(String.join(" ", Arrays.copyOfRange(rows.get(i), 1, rows.get(i).length)));
    return values.toArray();
  }

  // The words after the first of each row (of the count of rows first where count is set):
  // numbers as ints, other words as strings.
  private static Object[] values(World world, String key, boolean count)
  {
    List<Object> values = new ArrayList<>();
    if (count) values.add(world.all(key).size());
    for (String[] row : world.all(key))
    {
      for (int i = 1; i < row.length; i++) values.add(row[i].matches("-?\\d+") ? (Object) Integer.valueOf(row[i]) : row[i]);
    }
    return values.toArray();
  }

  private static Object[] worldValues(World world)
  {
    List<Object> values = new ArrayList<>();
    for (String key : "player battle base entity unit group stock item slot card gear figure opponent".split(" "))
    {
      values.addAll(Arrays.asList(values(world, key, "player battle base opponent".indexOf(key) < 0)));
    }
    return values.toArray();
  }

  private static synchronized void send(DataOutputStream out, int type, Object... values) throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream body = new DataOutputStream(bytes);
    for (Object value : values)
    {
      if (value instanceof Integer) body.writeInt((Integer) value);
      else body.writeUTF((String) value);
    }
    out.writeByte(type);
    out.writeShort(bytes.size());
    bytes.writeTo(out);
    out.flush();
  }
}
