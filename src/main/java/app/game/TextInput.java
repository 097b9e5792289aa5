/*
 * Keeps the field's text in a buffer, appends characters from key codes, and paints a black box
 * whose outline and cursor depend on the idle flag. Typing clears idle, and release() sets it
 * again.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

import app.game.main.Game;

/**
 * A one-line text field fed by key codes: printable codes are characters.
 */
public final class TextInput
{
  public int x;
  public int y;
  public int width = 100;
  public int height;
  public boolean bordered = true;
  private final StringBuffer text = new StringBuffer();
  private boolean idle;

  public TextInput()
  {
    updateLayout();
  }

  public final String getText()
  {
    return text.toString();
  }

  public final void setText(String value)
  {
    text.setLength(0);
    text.append(value);
  }

  public final void setIdle(boolean idle)
  {
    this.idle = idle;
  }

  public final void keyPressed(int key)
  {
    // Codes below 32, including the negative soft and arrow key codes, add nothing.
    if (key < 32) return;
    text.append((char) key);
    idle = false;
  }

  public final void deleteChar()
  {
    if (text.length() > 0) text.setLength(text.length() - 1);
  }

  public final void updateLayout()
  {
    // Depends on Screen.lineHeight, so call this again after the line height changes.
    height = Screen.lineHeight + 4;
  }

  public final void release()
  {
    idle = true;
  }

  public final void paint(Graphics g)
  {
    g.setColor(0x000000);
    g.fillRect(x, y, width, height);
    // An idle field without a border gets no outline. An active field is outlined in white, and an
    // idle bordered one in grey.
    if (bordered || !idle)
    {
      g.setColor(idle ? 0x808080 : 0xFFFFFF);
      g.drawRect(x, y, width - 1, height - 1);
    }
    // An active field shows a trailing underscore as its cursor. Leading characters are then
    // dropped until the string fits width minus 6, keeping the end of the text visible, down to a
    // single character.
    String shown = idle ? getText() : getText() + "_";
    while (shown.length() > 1 && Game.textFont.font.stringWidth(shown) > width - 6) shown = shown.substring(1);
    // Drawn 3 pixels in and 2 pixels down, inside the outline.
    Game.textFont.drawString(g, shown, x + 3, y + 2, 0);
  }
}
