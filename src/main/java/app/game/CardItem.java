/*
 * Menu item that draws its card's icon, looked up in the catalog by iconId, centred on the point
 * it is given.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

/**
 * Shows the icon of a card.
 */
public class CardItem extends MenuItem
{
  private final Card card;
  
  CardItem(String label, Action action, Card card)
  {
    super(label, action);
    
    this.card = card;
  }

  public void paintItem(Graphics g, int x, int y)
  {
    Catalog.icon(this.card.iconId).draw(g, 7, x, y, Graphics.HCENTER | Graphics.VCENTER);
  }

}
