/*
 * Shows the help text in the info panel, one entry per line.
 */
package app.game;

public final class HelpAction implements Action
{
  public final void execute()
  {
    InfoPanel panel = InfoPanel.getInstance();
    panel.setEntries(ItemUseAction.splitLines(Texts.help, '\n'));
    panel.show();
  }
}
