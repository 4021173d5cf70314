package unnamed;

import calrarel.CalraRel;

/**
 * RoomController under the name JoinWithPasswordAction, LeaveBoardAction and SettingsMenuAction
 * use (getInstance, rooms, roomIndex, roomId, type, reset are all RoomController's).
 */
public final class GameContext extends RoomController
{
	static {
		CalraRel.classLoaded("GameContext");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("GameContext");
	}

	/**
	 * The class holds no statics of its own, so there is nothing to clear.
	 */
	public static void staticSuperCleaningRoutine()
	{
	}
}
