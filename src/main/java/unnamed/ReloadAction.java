/*
 * An Action that, when run, asks the shared NetworkSender to reload the room list; it keeps no
 * state.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadAction
implements Action {
	static {
		CalraRel.classLoaded("bpl");
	}

	ReloadAction(GuildMenu guildMenu) {
	}

	public final void run() {
		NetworkSender.getInstance().reloadRooms();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
