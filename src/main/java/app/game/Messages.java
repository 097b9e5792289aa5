/*
 * Holds the fixed status and error texts shown to the player as public constants, grouped into
 * arrays where several texts belong to one operation.
 */
package app.game;

/**
 * Messages shown in the message box.
 */
public final class Messages
{
  public static final String[] accountMessages = {"Enter a login", "Enter a password", "That login is saved already", "Account saved"};
  public static final String[] assignMessages = {"Assigning...", "", "Entities assigned", "Nothing to assign"};
  public static final String[] collectMessages = {"Collecting...", "", "", "Collect orders sent", "Nothing to collect"};
  public static final String[] resetMessages = {"Resetting units...", "Units reset"};
  public static final String[] upgradeLabels = {"", "Upgrade A", "", "Upgrade B"};
  public static final String[] levelMessages = {"Units processed"};
  /**
   * Shown by ServerAction after connecting, while the first request awaits an answer.
   */
  public static final String waiting = "Waiting for the server...";
  public static final String unitInactive = "Inactive";
  public static final String unitUpgraded = "Upgraded";
  public static final String unitNotUpgraded = "No upgrade";
  public static final String loginFirst = "Log in first (Contacts)";
  public static final String noServer = "Cannot reach the server";
  /**
   * Ends with a space because PacketHandler appends the server's greeting name.
   */
  public static final String connected = "Connected: ";
  public static final String removed = "Removed ";
  public static final String cardUsed = "Used ";
  public static final String selected = "Selected ";
  /**
   * Shown by Navigator when it is opened without an entity.
   */
  public static final String noSelection = "Choose an entity first";
  /**
   * The only line of the confirmation panel that the map's reset entry opens.
   */
  public static final String confirmReset = "Reset the quest?";
  public static final String cellTaken = "That cell is taken";
}
