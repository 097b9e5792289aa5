/*
 * A singleton text bar at the bottom of the main menu, with soft keys for clear, send and delete.
 * open types a first character and, only if that produced text, arms the bar and stores the
 * listener. While armed, forwardKey feeds keys to the box. Sending passes the text to the
 * listener, then empties and idles the box.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

public final class MainMenuInput extends Screen
{
    // Singleton instance
    public static MainMenuInput instance;

    private TextInput textBox;
    /**
     * Static flag that gates forwardKey; the clear, send and empty-after-delete paths each reset
     * it.
     */
    public static boolean awaitingSubmit = false;
    public TextListener callback;
    private long lastSubmitTime;

    static
    {
        Static.regClass(5);
        initStatics();
    }

    public static void initStatics()
    {
        awaitingSubmit = false;
    }

    public final void onAction(int button)
    {
        switch (button)
        {
            case 0: // Clear
                textBox.setText("");
                awaitingSubmit = false;
                textBox.setIdle(true);
                break;

            case 1: // Submit
                long currentTime = System.currentTimeMillis();
                // A send within 2000 ms of the last accepted one is ignored. lastSubmitTime only
                // moves when a listener got the text.
                if (currentTime - lastSubmitTime < 2000) return;

                if (this.callback != null)
                {
                    callback.onText(textBox.getText());
                    textBox.setText("");
                    awaitingSubmit = false;
                    textBox.setIdle(true);
                    lastSubmitTime = currentTime;
                }
                break;

            case 2: // Backspace
                textBox.deleteChar();

                if (textBox.getText().equals("")) // Close
                {
                    awaitingSubmit = false;
                    textBox.setIdle(true);
                }
                break;
        }
    }

    protected MainMenuInput()
    {
        softKeyA = new MenuItem(Resources.clearLabel, 0);
        softKeyB = new MenuItem(Resources.sendLabel, 1);
        softKeyC = new MenuItem(Resources.deleteLabel, 2);

        textBox = new TextInput();

        textBox.bordered = false;
        textBox.setIdle(true);
        // layout sets the width to screenWidth minus 10 before x is derived from it, which centres
        // the box with 5 pixels on each side.
        layout();
        textBox.x = (Game.screenWidth - textBox.width) / 2;
        textBox.updateLayout();
    }

    public final void layout()
    {
        textBox.y = Game.viewHeight - Game.softKeyHeight - textBox.height - 5;
        textBox.width = Game.screenWidth - 10;
    }

    public final void forwardKey(int key)
    {
        if (awaitingSubmit) textBox.keyPressed(key);
    }

    public static MainMenuInput getInstance()
    {
        if (instance == null) return instance = new MainMenuInput();
        else return instance;
    }

    public final void open(int defaultChar, TextListener callback)
    {
        if (Game.activePopup != null) return;

        textBox.keyPressed(defaultChar);
        // A key that produces no character leaves the bar unarmed and keeps the previous listener.
        if (textBox.getText().equals("")) return;
        this.callback = callback;
        awaitingSubmit = true;
    }

    public final void close()
    {
        textBox.release();
        super.close();
    }

    public final void paint(Graphics g)
    {
        super.paint(g);
        textBox.paint(g);
    }

    public static void clearStatics()
    {
        instance = null;
        awaitingSubmit = false;
    }
}
