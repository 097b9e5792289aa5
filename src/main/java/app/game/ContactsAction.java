/*
 * Reads the stored accounts and shows them as a menu. The same action type, built with remove set,
 * serves as the Remove soft key: it deletes the selected record, steps back from the current list
 * and rebuilds it.
 */
package app.game;

import java.util.Vector;

import app.game.main.Game;

/**
 * The saved accounts: choosing one opens the login screen with it, the Remove soft key deletes the
 * selected one.
 */
public final class ContactsAction implements Action
{
  private final boolean remove;

  ContactsAction()
  {
    this(false);
  }

  private ContactsAction(boolean remove)
  {
    this.remove = remove;
  }

  public final void execute()
  {
    Vector records = AccountStore.getRecords();
    if (remove)
    {
      // The selection can sit on the back entry, past the last record, in which case nothing is
      // removed.
      if (Game.menuList.selected >= records.size()) return;
      AccountStore.removeRecord(Game.menuList.selected);
      Game.menuList.back();
    }
    Vector menu = new Vector();
    for (int i = 0; i < records.size(); i++)
    {
      final String[] account = (String[]) records.elementAt(i);
      menu.addElement(new MenuItem(account[0], new Action()
      {
        public void execute()
        {
          // Each entry is labelled with account[0] and logs in with the first two fields of its
          // record.
          MenuFactory.login(account[0], account[1]);
        }
      }));
    }
    menu.addElement(Game.backItem);
    Game.showMenu(Labels.extraMenuLabels[1], menu);
    // Set after showMenu so the key belongs to the list just shown.
    Game.menuList.softKeyC = new MenuItem(Labels.remove, new ContactsAction(true));
  }
}
