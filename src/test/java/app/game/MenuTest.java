/*
 * Tests main-menu navigation, the options list, the help and info panels, the sound toggle, and
 * two stream helpers. One helper is checked against the library's RC4 cipher and the other against
 * expected byte values.
 */
package app.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import app.game.main.Game;

public class MenuTest extends Harness
{
  @Test
  public void mainMenuMovesAndRuns()
  {
    home();
    assertEquals(13, Game.menuList.items.size());
    assertEquals(0, Game.menuList.selected);
    // Key -1 on the first entry wraps around to the last one, index 12 of 13.
    key(-1);
    assertEquals(12, Game.menuList.selected);
    key(-2);
    key(-2);
    // Two presses of -2 go from 12 through 0 to 1, and firing that entry opens Settings.
    key(-5);
    assertEquals("Settings", Game.menuList.title);
  }

  @Test
  public void optionsShowsDescribedEntries()
  {
    home();
    // Soft key A on the main menu opens a three-entry list whose third entry is a DescribedItem.
    key(-6);
    assertEquals(3, Game.menuList.items.size());
    assertTrue(Game.menuList.items.elementAt(2) instanceof DescribedItem);
  }

  @Test
  public void helpAndInfoPanelsClose()
  {
    home();
    choose("Help");
    assertTrue(Game.activePanel instanceof InfoPanel);
    // Soft key B closes an info panel.
    key(-7);
    assertNull(Game.activePanel);
    key(-6);
    choose("Info");
    assertTrue(Game.activePanel instanceof InfoPanel);
    key(-7);
    assertNull(Game.activePanel);
  }

  @Test
  public void settingsFlipTheSound()
  {
    home();
    choose("Settings");
    // Each label shows the current state, and choosing it flips the flag; after two flips the
    // first entry reads off again.
    choose("Sound: off (turn on)");
    assertTrue(SettingToggle.enabled);
    choose("Sound: on (turn off)");
    assertFalse(SettingToggle.enabled);
    assertEquals("Sound: off (turn on)", ((MenuItem) Game.menuList.items.elementAt(0)).label);
    choose("Back");
    // Back returns to the 13-entry main menu.
    assertEquals(13, Game.menuList.items.size());
  }

  @Test
  public void rc4AndInvertingStreamWork() throws Exception
  {
    byte[] key = {1, 2, (byte) 200, 4, 5};
    Cipher rc4 = Cipher.getInstance("ARCFOUR");
    rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
    // Encrypting zero bytes yields the raw keystream.
    byte[] stream = rc4.update(new byte[8]);
    Rc4Generator generator = new Rc4Generator(key);
    for (int i = 0; i < 8; i += 4)
    {
      // Packs four keystream bytes little-endian into an int. The top byte is left unmasked
      // because its sign bits are shifted out past bit 31.
      int expected = (stream[i] & 0xFF) | (stream[i + 1] & 0xFF) << 8 | (stream[i + 2] & 0xFF) << 16 | stream[i + 3] << 24;
      assertEquals(expected, generator.nextInt());
    }
    // Each byte comes back inverted (0 to 0xFF, 0x0F to 0xF0, 0xFF to 0), while end of stream
    // still returns -1.
    InvertingInputStream in = new InvertingInputStream(new ByteArrayInputStream(new byte[] {0, 0x0F, (byte) 0xFF}));
    assertEquals(0xFF, in.read());
    assertEquals(0xF0, in.read());
    assertEquals(0, in.read());
    assertEquals(-1, in.read());
  }
}
