/*
 * Adds nothing to ScoreEntry except reporting its own class load, at init and again from
 * staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * ScoreEntry under the name ResultPanel uses.
 */
public final class MatchResult extends ScoreEntry
{
	static {
		CalraRel.classLoaded("MatchResult");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("MatchResult");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
