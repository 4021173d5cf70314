/*
 * Calls toggleReady on the room screen this command was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshRoomAction implements ActionCommand {
	private GameScreen3 room;

	static {
		CalraRel.classLoaded("bdn");
	}

	RefreshRoomAction(GameScreen3 room) {
		this.room = room;
	}

	public final void execute() {
		this.room.toggleReady();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdn");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
