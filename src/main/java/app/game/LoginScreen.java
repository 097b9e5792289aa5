package app.game;

import java.util.Hashtable;

/**
 * Login and password filled from a saved account; OK logs in to the server.
 */
public final class LoginScreen extends Menu implements Action
{
  public static LoginScreen instance;
  private Hashtable args;
  private byte server;

  private LoginScreen()
  {
    // fields[0] is the login and fields[1] the password.
    super(new String[] {Labels.login, Labels.password}, null);
    // Set here because this cannot be passed to the super constructor.
    action = this;
  }

  public static LoginScreen getInstance()
  {
    if (instance == null) instance = new LoginScreen();
    return instance;
  }

  // Fills the fields; args go to the server with the login, server -1 is the chosen server.
  public final void open(Hashtable args, String user, String pass, byte server)
  {
    this.args = args;
    this.server = server;
    fields[0].setText(user);
    fields[1].setText(pass);
  }

  public final void execute()
  {
    // Uses the server and args stored by the last open().
    Account.getInstance().login(server, fields[0].getText(), fields[1].getText(), args);
  }
}
