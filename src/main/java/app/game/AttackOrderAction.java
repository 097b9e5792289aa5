/*
 * Sends order code 1 for this figure's code against the current battle opponent when executed.
 */
package app.game;

public final class AttackOrderAction implements Action
{
  AttackOrderAction(Figure character)
  {
    this.character = character;
  }
  private final Figure character;
  
  public final void execute()
  {
    GameClient.getInstance().sendOrder(Battle.opponent.id, this.character.code, 1);
  }
}
