/*
 * Sends order code 2 for this figure's code against the current battle opponent; the attack action
 * sends 1.
 */
package app.game;

public final class DefendOrderAction implements Action
{
  DefendOrderAction(Figure character)
  {
    this.character = character;
  }
  private final Figure character;
  
  public final void execute()
  {
    GameClient.getInstance().sendOrder(Battle.opponent.id, this.character.code, 2);
  }
}
