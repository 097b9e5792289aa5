/*
 * Reopens a table in the list's hall with the stored password. The current index is saved and made
 * the start index first, so the start index matches the index at the time of the call.
 */
package app.game;

public final class RefreshListAction implements Action
{
  RefreshListAction(ListPanel tables, int table, String password)
  {
    this.tableList = tables;
    this.table = table;
    this.password = password;
  }
  private final int table;
  private final String password;
  private ListPanel tableList;
  
  public final void execute()
  {
    HallView.setSavedIndex(this.tableList.hall, HallView.getIndex(this.tableList.hall));
    HallView.setStartIndex(this.tableList.hall, HallView.getSavedIndex(this.tableList.hall));
    HallView.openEntry(this.tableList.hall, this.table, this.password);
  }
}
