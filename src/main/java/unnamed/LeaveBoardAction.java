/*
 * Resets local table state, the dealer and the game context, and shows a leaving status. It then
 * tells the server to leave the board first and the room second.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveBoardAction
implements Action {
	private GameRoom room;

	static {
		CalraRel.classLoaded("bpk");
	}

	LeaveBoardAction(GameRoom room) {
		this.room = room;
	}

	/**
	 * Flags are cleared before the views close and before the requests go out.
	 */
	public final void run() {
		room.playing = false;
		room.seated = false;
		room.betting = false;
		room.clearTable();
		room.closeViews();
		GameRoom.dealer.reset();
		AppMain.showStatus("Đang rời bàn");
		GameContext.getInstance().reset();
		NetworkSender.getInstance().leaveBoard(GameRoom.roomId, GameRoom.boardId);
		NetworkSender.getInstance().leaveRoom(GameRoom.roomId);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
