/*
 * The default form opens a text dialog whose confirm runs a second, sending instance. That one
 * connects to the default server and sends the typed text as packet 5.
 */
package app.game;

public final class FeedbackAction implements Action
{
  private final boolean send;

  FeedbackAction()
  {
    this(false);
  }

  private FeedbackAction(boolean send)
  {
    this.send = send;
  }

  public final void execute()
  {
    if (!send)
    {
      MenuFactory.openInputDialog(Labels.submenuTitles[3], new FeedbackAction(true), 1);
      return;
    }
    // -1 selects the default server, GameClient.server.
    if (!GameClient.getInstance().connect(-1)) return;
    MenuFactory.startWorker();
    GameClient.getInstance().sendStrings(5, new String[] {MenuFactory.getInputText()});
  }
}
