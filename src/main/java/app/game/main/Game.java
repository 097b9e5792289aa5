/*
 * Full-screen canvas whose static fields hold the UI state the whole app shares. run() loops: it
 * ticks the current screen, lets it handle input while any key bit is set, then repaints.
 * keyPressed records the key's game-action bit and routes the key to the open panel or the current
 * screen. On the menu list, typed characters are diverted to MainMenuInput, and soft keys go to
 * the target's soft-key items. paint() layers the background, screen, panel, pending menu input
 * and message box, in that order.
 */
package app.game.main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import app.game.Action;
import app.game.BitmapFont;
import app.game.Box;
import app.game.FloatingText;
import app.game.Labels;
import app.game.ListPanel;
import app.game.MainMenuInput;
import app.game.Menu;
import app.game.MenuItem;
import app.game.Panel;
import app.game.Screen;
import app.game.ThreadUtil;

/**
 * The canvas and the static UI state: screen, fonts, the loop, keys, the current screen, the panel,
 * the message box, the menu list and the input dialog.
 */
public final class Game extends Canvas implements Runnable
{
  public static Game canvas;
  public static boolean running;
  public static int screenWidth, screenHeight, halfWidth, viewHeight, softKeyHeight, statusHeight;
  public static int softKeyMode = 1;
  /**
   * Incremented once per loop pass.
   */
  public static int frameCount;
  // Bits 1 << gameAction of the keys pressed since the last clearKeys()
  public static int keys;

  public static BitmapFont textFont, labelFont, alertFont, numberFont;
  public static Box background, panelFrame;

  public static Screen currentScreen;
  // The map or hall that resume() returns to
  public static Screen gameView;
  public static Panel activePanel;
  public static String activePopup;
  public static ListPanel menuList;
  public static MenuItem backItem;
  public static Menu inputDialog;
  public static Vector mainMenu;
  public static Vector floatingTexts = new Vector();

  Game()
  {
    setFullScreenMode(true);
    screenWidth = getWidth();
    screenHeight = getHeight();
    halfWidth = screenWidth / 2;
    Font font = Font.getDefaultFont();
    // Bars are 2 pixels taller than a text line: a 14-pixel default font gives a line height of 16
    // and bars of 18.
    Screen.lineHeight = font.getHeight() + 2;
    softKeyHeight = Screen.lineHeight + 2;
    statusHeight = Screen.lineHeight + 2;
    viewHeight = screenHeight;
    textFont = new BitmapFont(0xFFFFFF, font);
    labelFont = new BitmapFont(0xFFFF80, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    alertFont = new BitmapFont(0xFF6060, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
    numberFont = new BitmapFont(0x80FF80, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
    background = new Box(0x102040, 0x102040);
    panelFrame = new Box(0x203060, 0xC0C0FF);
    menuList = new ListPanel();
    inputDialog = new Menu(new String[] {""}, null);
    backItem = new MenuItem(Labels.back, new Action()
    {
      public void execute()
      {
        menuList.back();
      }
    });
  }

  /**
   * Only one message is kept. A new one replaces whatever is shown, and the next key press
   * dismisses it.
   */
  public static void showMessage(String text)
  {
    activePopup = text;
  }

  public static void showMenu(String title, Vector items)
  {
    menuList.open(title, items, 1, 0);
  }

  public static void closePanel()
  {
    if (activePanel != null) activePanel.close();
  }

  /**
   * Unlike closePanel, this drops the panel and the message directly without calling the panel's
   * close().
   */
  public static void closeDialogs()
  {
    activePanel = null;
    activePopup = null;
  }

  /**
   * When no game view has been set, currentScreen stays as it is.
   */
  public static void resume()
  {
    closeDialogs();
    if (gameView != null) currentScreen = gameView;
  }

  public static void clearKeys()
  {
    // Zero means all pressed keys are handled, and run() only calls handleInput while keys is
    // nonzero.
    keys = 0;
  }

  public static void resetClip(Graphics g)
  {
    // Undoes any translation left by the last painter and restores a full-screen clip, so each
    // layer draws in screen coordinates.
    g.translate(-g.getTranslateX(), -g.getTranslateY());
    g.setClip(0, 0, screenWidth, screenHeight);
  }

  public final void run()
  {
    running = true;
    while (running)
    {
      frameCount++;
      // Read once into a local, so a screen switch made during tick still sends this pass's input
      // to the screen that was ticked.
      Screen screen = currentScreen;
      if (screen != null)
      {
        screen.tick();
        if (keys != 0) screen.handleInput();
      }
      repaint();
      // Sleeping 50 ms after each pass keeps the loop at no more than about 20 passes a second.
      ThreadUtil.sleep(50);
    }
  }

  public final void keyPressed(int key)
  {
    // While a message is shown, a key press only closes it and is otherwise ignored.
    if (activePopup != null)
    {
      activePopup = null;
      return;
    }
    int action = 0;
    try
    {
      // getGameAction can throw for a code the device does not map; such keys keep action 0.
      action = getGameAction(key);
    }
    catch (Exception e) {}
    // Presses between loop passes are merged into one bitmask. For example, Canvas.FIRE (8) sets
    // bit 256.
    keys |= 1 << action;
    Screen target = activePanel != null ? activePanel : currentScreen;
    // While the menu list has a listener, a typed character (code 32 or more) opens MainMenuInput
    // with it. Once that input awaits submit, every key goes to it instead.
    if (target == menuList && menuList.listener != null)
    {
      MainMenuInput input = MainMenuInput.getInstance();
      if (MainMenuInput.awaitingSubmit) target = input;
      else if (key >= 32)
      {
        input.open(key, menuList.listener);
        return;
      }
    }
    if (target == null) return;
    // -6, -7 and -8 are the soft keys A, B and C
    if (key > -6 || key < -8)
    {
      // Keys that are not soft keys go to the target. MainMenuInput gets only the raw code; other
      // screens get the code and its game action.
      if (target instanceof MainMenuInput) ((MainMenuInput) target).forwardKey(key);
      else target.keyPressed(key, action);
      return;
    }
    // The range check above leaves only -6, -7 or -8 here, so the last branch is soft key C.
    MenuItem soft = key == -6 ? target.softKeyA : key == -7 ? target.softKeyB : target.softKeyC;
    if (soft == null) return;
    // An item with its own action runs it. Otherwise the target handles the item's code through
    // onAction.
    if (soft.action != null) soft.action.execute();
    else target.onAction(soft.code);
  }

  protected final void paint(Graphics g)
  {
    // Resetting the clip both before and after the screen means a screen's translate or clip
    // cannot shift the panel and overlays drawn after it.
    resetClip(g);
    background.paint(g);
    Screen screen = currentScreen;
    if (screen != null) screen.paint(g);
    resetClip(g);
    Panel panel = activePanel;
    if (panel != null) panel.paint(g);
    // The input line is drawn over the menu list only while it waits for submit.
    if (screen == menuList && MainMenuInput.awaitingSubmit) MainMenuInput.getInstance().paint(g);
    String popup = activePopup;
    if (popup != null)
    {
      // Text wraps 30 pixels narrower than the screen, and the box is 20 pixels narrower, leaving
      // 5 pixels each side. Three lines of 16 pixels on a 320-pixel screen give a height of 58 and
      // a top of 131.
      Vector lines = wrap(popup, screenWidth - 30);
      int height = lines.size() * Screen.lineHeight + 10;
      int top = (screenHeight - height) / 2;
      panelFrame.draw(g, 10, top, screenWidth - 20, height, 0);
      for (int i = 0; i < lines.size(); i++)
      {
        alertFont.drawString(g, (String) lines.elementAt(i), halfWidth, top + 5 + i * Screen.lineHeight, 2);
      }
    }
  }

  // Breaks text into lines no wider than width.
  private static Vector wrap(String text, int width)
  {
    // Breaks by characters, not words: it shortens the head until it fits, then repeats on the
    // rest. An empty message yields no lines and a 10-pixel box.
    Vector lines = new Vector();
    while (text.length() > 0)
    {
      // Starts from the whole remaining text and never shrinks below one character, so a glyph
      // wider than width still gets its own line and the loop always advances.
      int end = text.length();
      while (end > 1 && alertFont.font.stringWidth(text.substring(0, end)) > width) end--;
      lines.addElement(text.substring(0, end));
      text = text.substring(end);
    }
    return lines;
  }
}
