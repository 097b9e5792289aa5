/*
 * A login and password form whose save key runs an AddAccountTask on the form itself.
 */
package app.game;

public final class AccountScreen extends Menu implements Action
{
  public final TextInput loginField;
  public final TextInput passwordField;

  public AccountScreen()
  {
    super(new String[] {Labels.login, Labels.password}, null);
    // Being its own action, the screen handles saving in execute below.
    action = this;
    softKeyA.label = Labels.save;
    loginField = fields[0];
    passwordField = fields[1];
  }

  public final void execute()
  {
    new AddAccountTask(this).execute();
  }
}
