/*
 * Action that uses a card from the game state while any remain, plus a helper that splits text
 * into non-empty pieces.
 */
package app.game;

import app.game.main.Game;

import java.util.Vector;

public class ItemUseAction implements Action
{
  ItemUseAction(GameState state, Card card)
  {
    this.state = state;
    this.card = card;
  }
  private GameState state;
  private Card card;
  
  public final void execute()
  {
    // A count of zero or below shows a message naming the card instead.
    if (this.card.count <= 0) 
    {
      Game.showMessage(Texts.noCardsLeft + this.card.name);
      return;
    }
    this.state.useCard(this.card);
  }
  
  ItemUseAction() {}
  
  /**
   * Runs of splitters give no empty entries: "a\n\nb\n" split on '\n' gives ["a", "b"], and an
   * empty string gives an empty vector.
   */
  public static Vector splitLines(String text, char splitter)
  {
    Vector lines = new Vector();
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == splitter) 
      {
        if (buffer.length() > 0)
        {
          lines.addElement(buffer.toString());
        }
        buffer.setLength(0);
      }
      else 
      {
        buffer.append(c);
      }
    }
    if (buffer.length() > 0)
    {
      lines.addElement(buffer.toString());
    }
    return lines;
  }
}
