package unnamed;

import calrarel.CalraRel;

/**
 * The Phom table under the name PhomPacketHandler2 and GameResetAction use; everything is
 * GameController's.
 */
public final class PhomScreen extends GameController
{
	static {
		CalraRel.classLoaded("PhomScreen");
	}

	/**
	 * Reports the class load again, as the static block does on first use.
	 */
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("PhomScreen");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
