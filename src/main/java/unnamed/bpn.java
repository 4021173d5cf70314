package unnamed;

import calrarel.CalraRel;

final class bpn
implements Action {
	private GameRoom room;

	static {
		CalraRel.classLoaded("bpn");
	}

	bpn(GameRoom room) {
		this.room = room;
	}

	public final void run() {
		room.checkStatus();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpn");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
