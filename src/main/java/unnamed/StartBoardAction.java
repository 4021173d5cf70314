/*
 * Asks the room it was built with to start the game through requestStart.
 */
package unnamed;

import calrarel.CalraRel;

final class StartBoardAction
implements Action {
	private GameRoom room;

	static {
		CalraRel.classLoaded("bpn");
	}

	StartBoardAction(GameRoom room) {
		this.room = room;
	}

	public final void run() {
		room.requestStart();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpn");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
