/*
 * A no-argument command run through execute; menu items and screens hold one.
 */
package app.game;

public interface Action
{
  void execute();
}
