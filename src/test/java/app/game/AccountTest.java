/*
 * UI tests for accounts, driven by key presses against the GameServer: saving accounts, refusing
 * bad logins, logging in from Contacts, logging out and saving profile names.
 */
package app.game;

import static org.junit.Assert.*;

import org.junit.Test;

import app.game.main.Game;
import app.game.main.GameMidlet;

public class AccountTest extends Harness
{
  /**
   * Each saved record is a String array whose first element is the login.
   */
  private static boolean saved(String login)
  {
    for (int i = 0; i < AccountStore.getRecords().size(); i++)
    {
      if (((String[]) AccountStore.getRecords().elementAt(i))[0].equals(login)) return true;
    }
    return false;
  }

  @Test
  public void addAccountRefusesEmptyAndTakenLogins()
  {
    home();
    choose("Account");
    key(-6);
    shows("Enter a login");
    // The saved login is trimmed and lower-cased; the last check finds ' Carl ' stored as 'carl'.
    type(" Carl ");
    key(-6);
    shows("Enter a password");
    // Key -2 moves from the login field to the password field.
    key(-2);
    type("p");
    key(-6);
    shows("Account saved");
    // Saving again with the same login is refused.
    key(-6);
    shows("That login is saved already");
    int count = AccountStore.getRecords().size();
    // Reloading the statics from storage must give the same record count, which shows the save
    // persisted.
    AccountStore.clearStatics();
    AccountStore.initStatics();
    assertEquals(count, AccountStore.getRecords().size());
    assertTrue(saved("carl"));
  }

  @Test
  public void contactsLogInAndRemove()
  {
    AccountStore.addRecord("dora", "d1");
    home();
    choose("Contacts");
    choose("dora");
    assertSame(LoginScreen.getInstance(), Game.currentScreen);
    assertEquals("d1", LoginScreen.getInstance().fields[1].getText());
    key(-7);
    // After leaving the login screen with soft key B, soft key C removes 'dora'. The list then
    // holds every remaining record plus the back entry.
    key(-8);
    assertFalse(saved("dora"));
    assertEquals(Game.backItem, Game.menuList.items.lastElement());
    assertEquals(AccountStore.getRecords().size() + 1, Game.menuList.items.size());
  }

  @Test
  public void loginSetsThePlayerAndAnEmptyPasswordIsRefused()
  {
    home();
    // An empty password is refused, and the player stays null.
    MenuFactory.login("zed", "");
    key(-6);
    shows("Wrong password");
    assertNull(GameMidlet.player);
    login("alice", "pw");
    // The served world gives alice the id 7 and the menu title 'Alice'.
    assertEquals(7, GameMidlet.player.id);
    assertEquals("Alice", Game.menuList.title);
  }

  @Test
  public void logoutReturnsToTheMainMenu()
  {
    login("alice", "pw");
    choose("Logout");
    // Logout sends request 3, clears the player and restores the 13-entry main menu.
    logged("request 3 ");
    assertNull(GameMidlet.player);
    assertEquals(13, Game.menuList.items.size());
  }

  @Test
  public void profileChecksAndSavesNames()
  {
    login("alice", "pw");
    choose("Profile");
    key(-6);
    shows("Enter a name");
    type("Ann");
    key(-6);
    shows("Enter a surname");
    key(-2);
    type("Lee");
    key(-6);
    // The profile request carries the login, the name and the surname.
    logged("request 8 alice Ann Lee");
    assertSame(Account.getInstance().nextMenu, Game.menuList.items);
  }
}
