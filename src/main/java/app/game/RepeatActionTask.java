/*
 * Uses the target item as many times as the number typed into the input dialog, with one request
 * per use.
 */
package app.game;

public final class RepeatActionTask
  implements Action
{
  public RepeatActionTask(Item target)
  {
    this.target = target;
  }
  private Item target;
  
  public final void execute()
  {
    int repeat = Integer.parseInt(MenuFactory.getInputText());
    if (repeat > 0) {
      for (int i = 0; i < repeat; i++) {
        // Each request passes 1 while the first count is positive, and 2 otherwise; a repeat of
        // zero or less sends no request.
        if (this.target.counts[0] > 0) {
          Requests.getInstance().useItem(this.target, 1);
        } else {
          Requests.getInstance().useItem(this.target, 2);
        }
      }
    }
  }
}
