package unnamed;

import calrarel.CalraRel;

/**
 * Table states of the bet game that its screens react to (AppMain.status).
 */
public class TurnState
{
	/** The opponent left the table mid-game; the player wins. */
	public static final int opponentLeft = 1;

	static {
		CalraRel.classLoaded("TurnState");
	}

	/**
	 * staticClinitSuperClone repeats the static block's call. staticSuperCleaningRoutine has no
	 * state to reset.
	 */
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("TurnState");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
