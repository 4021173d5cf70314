/*
 * Sends the stored offset plus 2 for the current GameRoom room and board, so offset 0 sends 2 and
 * offset 2 sends 4.
 */
package unnamed;

import calrarel.CalraRel;

final class ChoosePlayerCountAction
implements Action {
	private final int offset;

	static {
		CalraRel.classLoaded("bpt");
	}

	ChoosePlayerCountAction(GameRoom gameRoom, int offset) {
		this.offset = offset;
	}

	public final void run() {
		NetworkSender.getInstance().sendOffset(GameRoom.roomId, GameRoom.boardId, this.offset + 2);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpt");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
