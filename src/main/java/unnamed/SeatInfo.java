/*
 * Small record of a seat's index, rank and state.
 */
package unnamed;

import calrarel.CalraRel;

public final class SeatInfo
{
  public byte index;
  public byte rank;
  public byte state;

  static
  {
    CalraRel.classLoaded("bfq");
  }

  /**
   * Only rank is taken from the arguments; state starts at -1 and index at 0, while the
   * no-argument constructor leaves all three at 0.
   */
  public SeatInfo(byte first, byte col, byte row, byte rank)
  {
    this.state = -1;
    this.index = 0;
    this.rank = rank;
  }

  public SeatInfo()
  {
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bfq");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
