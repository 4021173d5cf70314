/*
 * Sends the stored index for the current GameRoom room and board, then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class KickSeatAction
implements Action {
	/**
	 * Fixed at construction, so every run sends the same value.
	 */
	private final int index;

	static {
		CalraRel.classLoaded("bpq");
	}

	KickSeatAction(GameRoom gameRoom, int index) {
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
