/*
 * Checks a typed login name and password, then stores them as a new account. The constructor
 * copies both from the account screen into static fields. execute rejects a blank name, then a
 * blank password, then a name already among the stored records, and otherwise adds the record.
 * Each outcome is reported as a message.
 */
package app.game;

import java.io.IOException;
import java.util.Vector;

import app.game.main.Game;

public final class AddAccountTask implements Action
{
    /**
     * Static fields, so building another task replaces these values for every instance before
     * execute runs.
     */
    private static String password;
    private static String userName;

    static
    {
        Static.regClass(59);
        initStatics();
    }

    AddAccountTask(AccountScreen screen)
    {
        password = screen.passwordField.getText();
        // The name is lowercased and trimmed, so "Bob " and "bob" clash in the duplicate check;
        // the password is kept as typed.
        userName = screen.loginField.getText().toLowerCase().trim();
    }

    public final void execute()
    {
        if (userName.equals(""))
        {
            Game.showMessage(Messages.accountMessages[0]);
            return;
        }

        if (password.equals(""))
        {
            Game.showMessage(Messages.accountMessages[1]);
            return;
        }
        
	// Check all existing accounts to see if login is taken
	Vector accounts = AccountStore.getRecords();
	
	for (int j = 0; j < accounts.size(); j++)
	{
		// Get log in details for each saved account
		String[] account = (String[]) accounts.elementAt(j);
		// Element 0 of each stored record is its login name.
		if (userName.equals(account[0]))
		{
		    Game.showMessage(Messages.accountMessages[2]);
                    return;
		}
        }
	
        try
	{
            AccountStore.addRecord(userName, password);
	}
        catch (Exception e)
	{
	}
        
        Game.showMessage(Messages.accountMessages[3]);
    }

    public static void initStatics() {}

    public static void clearStatics()
    {
        password = null;
        userName = null;
    }
}
