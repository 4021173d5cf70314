package unnamed;

import calrarel.CalraRel;

/**
 * TienLenDeal under the name PacketHandler2 uses; id is the player id.
 */
public final class DealData extends TienLenDeal
{
	static {
		CalraRel.classLoaded("DealData");
	}

	/**
	 * Repeats the static initializer's work.
	 */
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("DealData");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
