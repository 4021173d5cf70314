/*
 * Toggles the ready state of the room it was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class ReadyAction
implements Action {
	private GameRoom room;

	static {
		CalraRel.classLoaded("bpg");
	}

	ReadyAction(GameRoom room) {
		this.room = room;
	}

	public final void run() {
		room.toggleReady();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
