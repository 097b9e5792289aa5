/*
 * Menu item that draws two figures at the same spot: sprite 0 as a base, then the sprite whose id
 * is at frameIndex in the frame group, on top of it.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public final class FrameOverlayItem extends MenuItem
{
  FrameOverlayItem(String label, Action action, byte[] framegroup, int frame)
  {
    super(label, action);
    
    this.frames = framegroup;
    this.frameIndex = frame;
  }
  
  private final byte[] frames;
  private final int frameIndex;
  
  public final void paintItem(Graphics g, int x, int y)
  {
    Figure base = (Figure)SpriteBank.get((short) 0);
    // Each figure is placed by its first offset times Screen.scale, plus a vertical shift of 21
    // that grows by 20 per extra scale step; at scale 2 the base y is y + 41 + 2 * offsetsY[0].
    base.draw(g, x + 2 + base.offsetsX[0] * Screen.scale, y + 21 + 20 * (Screen.scale - 1) + base.offsetsY[0] * Screen.scale, 0);
    
    Figure overlay = (Figure)SpriteBank.get(this.frames[this.frameIndex]);
    overlay.draw(g, x + 2 + overlay.offsetsX[0] * Screen.scale, y + 21 + 20 * (Screen.scale - 1) + overlay.offsetsY[0] * Screen.scale, 0);
  }
}
