package unnamed;

import calrarel.CalraRel;

/**
 * LevelInfo under the name PlayerInfo, MemberInfo and ScoreUpdater use.
 */
public final class MemberProfile extends LevelInfo
{
	static {
		CalraRel.classLoaded("MemberProfile");
	}

	/**
	 * Repeats the load notice; the class keeps no static state.
	 */
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("MemberProfile");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
