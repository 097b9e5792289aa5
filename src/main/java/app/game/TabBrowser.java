/*
 * Singleton list panel that shows one of several parallel title and list pairs at a time, titling
 * it with the tab name between arrows. Left and right switch tabs and wrap around; any other key
 * goes to the list panel itself.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import app.game.main.Game;

/**
 * Lists in tabs: left and right change the tab, Back returns to the menu.
 */
public final class TabBrowser extends ListPanel
{
  private static TabBrowser instance;
  private String[] titles;
  private Vector[] tabs;
  private int tab;

  public static TabBrowser getInstance()
  {
    if (instance == null) instance = new TabBrowser();
    return instance;
  }

  public final void clear()
  {
    titles = null;
    tabs = null;
    tab = 0;
  }

  // Shows the first tab.
  public final void open(String[] titles, Vector[] tabs, Action unused)
  {
    this.titles = titles;
    this.tabs = tabs;
    softKeyA = null;
    // Assumes titles and tabs have the same, nonzero length, since showTab and the key handler
    // index both by tab.
    showTab(0);
  }

  private void showTab(int index)
  {
    tab = index;
    open("< " + titles[tab] + " >", tabs[tab], 1, 0);
  }

  public final void onAction(int code)
  {
    Game.currentScreen = Game.menuList;
  }

  public final void keyPressed(int key, int action)
  {
    // Adding tabs.length before subtracting keeps the index from going negative: from tab 0 of 3,
    // (0 + 3 - 1) % 3 = 2.
    if (action == Canvas.LEFT) showTab((tab + tabs.length - 1) % tabs.length);
    else if (action == Canvas.RIGHT) showTab((tab + 1) % tabs.length);
    else super.keyPressed(key, action);
  }
}
