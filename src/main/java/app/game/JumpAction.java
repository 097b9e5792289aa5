/*
 * Selects a browser tab, offset past all catalog slots by the chosen slot's value.
 */
package app.game;

public final class JumpAction implements Action
{
  private final int slot;

  JumpAction(int slot)
  {
    this.slot = slot;
  }

  public final void execute()
  {
    TabBrowser.getInstance().selected = Catalog.slots.length + Catalog.slots[slot];
  }
}
