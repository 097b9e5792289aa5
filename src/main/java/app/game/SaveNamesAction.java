/*
 * Checks that both name fields are filled and shows the matching error if not; otherwise it saves
 * the names for the account, shows the owner's next menu and closes dialogs.
 */
package app.game;

import app.game.main.Game;

public final class SaveNamesAction implements Action
{
  SaveNamesAction(Menu menu, String accountId, TextInput[] names)
  {
    this.screen = menu;
    this.accountId = accountId;
    this.names = names;
  }
  private final String accountId;
  private final TextInput[] names;
  
  public final void execute()
  {
    String name = this.names[0].getText();
    String surname = this.names[1].getText();
    // The first name is checked first, so when both are empty only the first error shows.
    if (name.equals(""))
    {
      Game.showMessage(Texts.nameErrors[0]);
      return;
    }
    if (surname.equals(""))
    {
      Game.showMessage(Texts.nameErrors[1]);
      return;
    }
    Account.getInstance().saveNames(this.accountId, name, surname);
    this.screen.show(this.screen.owner.nextMenu);
    Game.closeDialogs();
  }
  
  private Menu screen;
}
