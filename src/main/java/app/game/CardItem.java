package app.game;

import javax.microedition.lcdui.Graphics;

/**
 * Shows the icon of a card.
 */
public class CardItem extends MenuItem
{
  private final Card card;
  
  CardItem(String label, Action action, Card effect)
  {
    super(label, action);
    
    this.card = effect;
  }

  public void paint(Graphics g, int x, int y)
  {
    Catalog.icon(this.card.iconId).draw(g, 7, x, y, 3);
  }

}
