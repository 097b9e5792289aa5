package app.game;

public final class RefreshListAction implements Action
{
  RefreshListAction(ListPanel tables, int field, String password)
  {
    this.tableList = tables;
    this.field = field;
    this.data = password;
  }
  private final int field;
  private final String data;
  private ListPanel tableList;
  
  public final void execute()
  {
    HallView.setSavedIndex(this.tableList.hall, HallView.getIndex(this.tableList.hall));
    HallView.setStartIndex(this.tableList.hall, HallView.getSavedIndex(this.tableList.hall));
    HallView.openEntry(this.tableList.hall, this.field, this.data);
  }
}
