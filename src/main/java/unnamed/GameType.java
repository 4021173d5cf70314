package unnamed;

import calrarel.CalraRel;

/**
 * What the select list picks (SelectCommand): 1 or 2, 0 for nothing. The one who opens the list
 * sets it; ChatMode.mode is the same value under the chat screen's name, so both are set in one
 * statement (value = mode = n).
 */
public class GameType
{
	public static int value;
	public static int mode;

	static {
		CalraRel.classLoaded("GameType");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("GameType");
	}

	public static void staticSuperCleaningRoutine()
	{
		// 0 means nothing picked. Both names are cleared together to stay equal.
		value = mode = 0;
	}
}
