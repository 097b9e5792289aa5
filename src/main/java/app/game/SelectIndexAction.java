/*
 * Selects the stored inventory index in the given game state, always passing 0 as the third
 * argument.
 */
package app.game;

public final class SelectIndexAction implements Action
{
  SelectIndexAction(GameState state, int index)
  {
    this.state = state;
    this.inventoryIndex = index;
  }
  private GameState state;
  private final int inventoryIndex;
  
  public final void execute()
  {
    GameState.select(this.state, this.inventoryIndex, 0);
  }
}
