package unnamed;

import calrarel.CalraRel;

/**
 * GameType under the name SendChatAction uses (ChatMode.mode).
 */
public final class ChatMode extends GameType
{
	static {
		CalraRel.classLoaded("ChatMode");
	}

	public static void staticClinitSuperClone()
	{
		// Repeats the static initializer's call.
		CalraRel.classLoaded("ChatMode");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
