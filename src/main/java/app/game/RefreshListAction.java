package app.game;

public final class RefreshListAction implements Action
{
  RefreshListAction(ListPanel servers, int field, String password)
  {
    this.loginMenu = servers;
    this.field = field;
    this.data = password;
  }
  private final int field;
  private final String data;
  private ListPanel loginMenu;
  
  public final void execute()
  {
    HallView.setSavedIndex(this.loginMenu.hall, HallView.getIndex(this.loginMenu.hall));
    HallView.setStartIndex(this.loginMenu.hall, HallView.getSavedIndex(this.loginMenu.hall));
    HallView.openEntry(this.loginMenu.hall, this.field, this.data);
  }
}
