package unnamed;

import calrarel.CalraRel;

final class bpg
implements Action {
	private GameRoom room;

	static {
		CalraRel.classLoaded("bpg");
	}

	bpg(GameRoom room) {
		this.room = room;
	}

	public final void run() {
		room.refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
