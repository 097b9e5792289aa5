/*
 * Holds shared soft-key labels and the transition's resource pack name as constants.
 */
package app.game;

public final class Resources
{
  public static final String closeLabel = "Close";
  public static final String clearLabel = "Clear";
  public static final String sendLabel = "Send";
  public static final String deleteLabel = "Delete";
  public static final String transitionPack = "transition";
}
