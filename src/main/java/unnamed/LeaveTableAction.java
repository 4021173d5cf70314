/*
 * Leaves the current table: it clears the room's playing, ready and waiting flags and resets its
 * board and slots. It then tells the room controller, and asks the server to leave the table
 * before leaving the room.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveTableAction implements ActionCommand {
	private GameScreen3 room;

	static {
		CalraRel.classLoaded("bdr");
	}

	LeaveTableAction(GameScreen3 room) {
		this.room = room;
	}

	public final void execute() {
		this.room.playing = false;
		this.room.ready = false;
		this.room.waiting = false;
		this.room.resetBoard();
		this.room.clearSlots();
		GameScreen3.board.clear();
		AppScreen.showMessage("Đang rời bàn");
		RoomController.getInstance().leave();
		NetworkClient.getInstance().leaveTable(GameScreen3.roomId, GameScreen3.boardId);
		NetworkClient.getInstance().leaveRoom(GameScreen3.roomId);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdr");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
