/*
 * Animates an image travelling along the ground row past a target point. start loads the image,
 * stores the mode, may scroll the camera near the target, freezes the camera and marks the
 * session. update slides the image left each frame, slowing until step reaches 0. At that point it
 * moves the session to the stop point and unfreezes the camera, then speeds away until active
 * clears.
 */
package app.game;

import app.game.main.GameMidlet;
import app.game.main.Game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Transition
{
    // Screen position
    private int targetX;
    private int rowY;

    // Animation vars
    private int step;
    private int phase;
    private int tick;

    // Direction of travel
    private static byte direction = 0;
    private static byte mode = 0;    

    // Target position
    public static Point target = null;

    // True while the animation runs
    public static boolean active = false;

    // Set once the return leg has been handled
    private static boolean finished = false;

    private Image image;

    static
    {
        Static.regClass(32);
        initStatics();
    }

    public static void initStatics()
    {
        active = false;
        finished = false;
    }

    public final void start(byte mode)
    {
        // Ignored while a transition runs or the session has no home sector. target must already
        // be set, since it is read unchecked.
        if (active || GameMidlet.session.homeSector == -1) return;

        // Load the animation image
        ResourcePack.open(Resources.transitionPack);
        image = ResourcePack.loadImage("839");
        ResourcePack.close();
        Transition.mode = mode;

        // Move map in background
        if (mode == 1)
        {
            MapCamera.getInstance().scrollX = MapCamera.getInstance().targetX = target.x * Screen.scale - Game.halfWidth - 300;
        }

        // Setup vehicle for animation
        rowY = Terrain.tileHeight * Terrain.groundRow + ((Game.softKeyMode != 0? Game.softKeyHeight : 0) / Screen.scale);
        targetX = target.x + 300;

        // Set animation step/phase
        phase = 15;
        step = 15;
        tick = 0;

        // Set direction/state
        Transition.direction = 1;
        active = true;

        GameMidlet.session.setMode((byte)-1);

        MapCamera.frozen = true;

        finished = false;
        if (Transition.mode == 1)
        {
            GameMidlet.session.busy = true;
        }
    }

    public final void update()
    {
        // The unbraced outer if only guards the inner one. Together they fire when mode is -1 and
        // direction has turned to -1, and finished limits this to once per run.
        if ((direction == 1 && mode == 1) ||
            (direction == -1 && mode == -1))
        if (mode == -1 && !finished)
        {
            SoundPlayer.getInstance().play(8);
            GameMidlet.session.busy = true;
            finished = true;
        }

        // Move over map
        targetX -= step;
        // tick grows by the absolute value of phase minus step/2 each frame. With phase 15 and
        // step 15 that is 15 - 7 = 8, so step drops every third frame.
        tick += MathUtil.abs(phase - (step / 2));

        // Slow down/speed up or begin deceleration/acceleration
        if (tick >= 20)
        {
            tick = 0;
            // On the way in, direction is 1 and step falls toward 0; afterwards direction is -1,
            // so step rises and the image speeds away.
            step -= direction;

            // Start going away after brief pause
            if (step == 0)
            {
                direction = -1;
                phase = 8;
                GameMidlet.session.moveTo(targetX, target.y);
                GameMidlet.session.setMode((byte)0);
                MapCamera.frozen = false;
                GameMidlet.session.busy = false;
            }
        }

        // No longer active ?
        if ((targetX + 58) * Screen.scale < MapCamera.getInstance().scrollX)
        {
            active = false;
            if (mode == -1)
            {
                Game.resume();
            }
        }
    }

    public final void paint(Graphics g)
    {
        // Shake while travelling
        int shake = 0;
        if (step > 1) shake = (Game.frameCount % 6) < 3? 1 : 0;

        g.drawImage(image, targetX * Screen.scale, (rowY + shake) * Screen.scale - image.getHeight(), Graphics.TOP | Graphics.HCENTER);
    }

    public static void clearStatics()
    {
        direction = 0;
        mode = 0;
        target = null;
        active = false;
        finished = false;
    }
}
