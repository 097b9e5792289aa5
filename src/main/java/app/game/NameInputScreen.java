/*
 * Lets the user replace the chat ticker's lines through a native text box. Running the action
 * switches the display to the box. The listener handles both commands: on OK the entered text is
 * split into ticker lines, and then the display goes back to the game canvas.
 */
package app.game;

import app.game.main.Game;
import app.game.main.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

public final class NameInputScreen
  implements Action, CommandListener
{
  public NameInputScreen()
  {
    // The box holds up to 1024 characters with predictive input off; tickerInputTexts supplies the
    // title, the OK and cancel labels and the ticker text, in that order.
    this.inputBox = new TextBox(Labels.tickerInputTexts[0], null, 1024, TextField.NON_PREDICTIVE);
    this.okCommand = new Command(Labels.tickerInputTexts[1], Command.OK, 1);
    this.cancelCommand = new Command(Labels.tickerInputTexts[2], Command.BACK, 1);
    
    this.inputBox.addCommand(this.okCommand);
    this.inputBox.addCommand(this.cancelCommand);
    this.inputBox.setTicker(new Ticker(Labels.tickerInputTexts[3]));
    this.inputBox.setCommandListener(this);
  }
  private TextBox inputBox;
  private Command okCommand;
  private Command cancelCommand;
  
  public final void execute()
  {
    Display disp = Display.getDisplay(GameMidlet.instance);
    disp.setCurrent(this.inputBox);
  }
  
  public final void commandAction(Command cmd, Displayable display)
  {
    if (cmd == this.okCommand)
    {
      String msg = this.inputBox.getString();
      MessageTicker.setLines(msg);
    }
    // Cancel and OK both return to the game canvas, and only OK changes the lines.
    Display disp = Display.getDisplay(GameMidlet.instance);
    disp.setCurrent(Game.canvas);
  }
}
