package app.game;

import java.util.Random;

public final class MathUtil
{
  private static final Random random = new Random();

  public static int abs(int value)
  {
    // Integer.MIN_VALUE stays negative, since its negation overflows.
    return value < 0 ? -value : value;
  }

  // A number from 0 to bound - 1; 0 when bound is not positive.
  public static int random(int bound)
  {
    return bound > 0 ? random.nextInt(bound) : 0;
  }
}
