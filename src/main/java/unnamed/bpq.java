package unnamed;

import calrarel.CalraRel;

final class bpq
implements Action {
	private final int index;

	static {
		CalraRel.classLoaded("bpq");
	}

	bpq(GameRoom gameRoom, int index) {
		this.index = index;
	}

	public final void run() {
		NetworkSender.getInstance().sendIndex(GameRoom.roomId, GameRoom.boardId, this.index);
		AppMain.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
