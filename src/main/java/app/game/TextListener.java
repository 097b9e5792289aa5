/*
 * Callback interface through which a text string is handed to a listener.
 */
package app.game;

public interface TextListener
{
  void onText(String text);
}
