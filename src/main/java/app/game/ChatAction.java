package app.game;

import java.util.Vector;

import app.game.main.Game;

/**
 * The chat menu: typing opens MainMenuInput, whose text goes to the server; the entries start and
 * stop the ticker and edit its lines.
 */
public final class ChatAction implements Action, TextListener
{
  public final void execute()
  {
    if (!Account.check()) return;
    Vector menu = new Vector();
    menu.addElement(new MenuItem(Labels.tickerStart, new MessageTicker(true)));
    menu.addElement(new MenuItem(Labels.tickerStop, new MessageTicker(false)));
    menu.addElement(new MenuItem(Labels.tickerLines, new NameInputScreen()));
    menu.addElement(Game.backItem);
    Game.showMenu(Labels.chatLabels[0], menu);
    // Text typed in the chat menu goes to onText and is sent as chat.
    Game.menuList.listener = this;
  }

  public final void onText(String text)
  {
    MenuFactory.sendChat(text);
  }
}
