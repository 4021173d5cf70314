/*
 * Gives TurnState's opponentLeft the name QUIT and reports the class's loading to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * TurnState under the name MatchScreen uses.
 */
public final class LeaveReason extends TurnState
{
	public static final int QUIT = opponentLeft;

	static {
		CalraRel.classLoaded("LeaveReason");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("LeaveReason");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
