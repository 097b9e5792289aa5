/*
 * Fixed user-facing strings. nameErrors holds the prompt for a missing name, then the prompt for a
 * missing surname, and help and info use newlines as line breaks.
 */
package app.game;

public final class Texts
{
  public static final String[] nameErrors = {"Enter a name", "Enter a surname"};
  public static final String noCardsLeft = "No cards left: ";
  public static final String slotsTab = "Slots";
  public static final String bagTab = "Bag";
  public static final String gearTab = "Gear";
  public static final String slotLabel = "Slot";
  public static final String playerStarts = "You start";
  public static final String opponentStarts = "Opponent starts";
  public static final String help = "Save an account,\nlog in from Contacts,\nthen play, chat,\nshop and quest.";
  public static final String info = "A phone game\nfor MIDP 2.0.";
}
