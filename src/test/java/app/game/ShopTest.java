/*
 * Exercises the shop and inventory against the stub server: buying and selling, inventory tabs,
 * using cards and items, and gear. Buy and sell replies resend the whole bag from the world's card
 * rows. The stub sends no reply to card use, item use or gear removal, so the effects checked for
 * those come from the client.
 */
package app.game;

import static org.junit.Assert.*;

import org.junit.Test;

import app.game.main.Game;

public class ShopTest extends Harness
{
  /**
   * Label of the item at that index of the list panel now on screen.
   */
  private static String label(int index)
  {
    return ((MenuItem) ((ListPanel) Game.currentScreen).items.elementAt(index)).label;
  }

  @Test
  public void buyAndSellChangeTheBag()
  {
    login("alice", "pw");
    choose("Shop");
    choose("Buy");
    choose("Scroll 25");
    shows("Bought Scroll");
    // A card not yet in the bag is appended, so it shows up last.
    assertEquals("Scroll", ((Card) GameState.bag.lastElement()).name);
    choose("Back");
    choose("Sell");
    choose("Potion x2");
    shows("Sold Potion");
    // Selling drops the whole Potion row, not one of its two, leaving Joker first.
    assertEquals("Joker", ((Card) GameState.bag.firstElement()).name);
  }

  @Test
  public void inventoryTabsJumpAndView()
  {
    login("alice", "pw");
    choose("Inventory");
    choose("Slot 1");
    assertEquals("Item 3: Shield x1", label(TabBrowser.getInstance().selected));
    key(-4);
    assertEquals("Potion x2", label(0));
    key(-4);
    assertEquals("Remove Boots", label(3));
    key(-4);
    choose("Item 1: Potion x2");
    assertEquals("Potion", Game.menuList.title);
  }

  @Test
  public void cardsAreUsedUntilNoneAreLeft()
  {
    login("alice", "pw");
    choose("Inventory");
    key(-4);
    choose("Potion x2");
    logged("request 18 1");
    // Using card 1 lowers the Potion count from 2 to 1.
    assertEquals(1, ((Card) GameState.bag.firstElement()).count);
    choose("Joker x0");
    shows("No cards left: Joker");
  }

  @Test
  public void itemsAreUsedNTimes()
  {
    login("alice", "pw");
    choose("Inventory");
    choose("Item 2: Scroll x0");
    choose("Use N times");
    type("3");
    key(-6);
    logged("request 14 2 2");
    // Three uses send three identical requests for item 2, mode 2.
    assertEquals(3, server.log.stream().filter(l -> l.equals("request 14 2 2")).count());
  }

  @Test
  public void gearIsSelectedAndRemoved()
  {
    login("alice", "pw");
    choose("Inventory");
    key(-3);
    choose("Boots");
    shows("Selected Boots");
    assertEquals(1, GameState.getInstance().selected[0]);
    choose("Remove Helmet");
    logged("request 20 21");
    assertEquals(1, Storage.getInstance().items.size());
  }
}
