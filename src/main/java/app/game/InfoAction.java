/*
 * Shows the info text in the info panel, one entry per line.
 */
package app.game;

public final class InfoAction implements Action
{
  public final void execute()
  {
    InfoPanel panel = InfoPanel.getInstance();
    panel.setEntries(ItemUseAction.splitLines(Texts.info, '\n'));
    panel.show();
  }
}
