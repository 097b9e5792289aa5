package app.game;

public final class SelectIndexAction implements Action
{
  SelectIndexAction(GameState list, int index)
  {
    this.list = list;
    this.inventoryIndex = index;
  }
  private GameState list;
  private final int inventoryIndex;
  
  public final void execute()
  {
    GameState.select(this.list, this.inventoryIndex, 0);
  }
}
