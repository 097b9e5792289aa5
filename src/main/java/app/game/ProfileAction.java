/*
 * For a logged-in account, opens a name and surname form whose Save key runs SaveNamesAction with
 * the account's user and the form's fields.
 */
package app.game;

import app.game.main.Game;

public final class ProfileAction implements Action
{
  public final void execute()
  {
    if (!Account.check()) return;
    Menu menu = new Menu(new String[] {Labels.name, Labels.surname}, null);
    menu.owner = Account.getInstance();
    menu.action = new SaveNamesAction(menu, menu.owner.user, menu.fields);
    menu.softKeyA.label = Labels.save;
    Game.currentScreen = menu;
  }
}
