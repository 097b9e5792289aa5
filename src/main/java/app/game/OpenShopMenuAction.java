/*
 * Shows the shop's buy and sell list built by MenuFactory.
 */
package app.game;

public final class OpenShopMenuAction implements Action
{
  OpenShopMenuAction() {}
  
  public final void execute()
  {
    MenuFactory.buildShopMenu();
  }
}
