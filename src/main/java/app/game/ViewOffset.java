package app.game;

/**
 * Global view offset, set back to 0,0 by clearStatics().
 */
public final class ViewOffset
{
    // Values for direct access
    public static int offsetX = 0;
    public static int offsetY = 0;

    static
    {
        Static.regClass(53);
        initStatics();
    }

    public static void initStatics() {}

    public static void clearStatics()
    {
        offsetX = 0;
        offsetY = 0;
    }

    ViewOffset() {}
}
