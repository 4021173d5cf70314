package unnamed;

import calrarel.CalraRel;

/**
 * A player's level from the experience points: the level, the points the level spans (maxExp,
 * also named levelExp) and the percent reached within it (percent; progress is what PlayerInfo
 * sets, and nothing reads).
 */
public class LevelInfo
{
	public int level;
	/**
	 * maxExp and levelExp are separate fields. Writing one leaves the other as it was.
	 */
	public int maxExp;
	public int levelExp;
	public int percent;
	public int progress;

	static {
		CalraRel.classLoaded("LevelInfo");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("LevelInfo");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
