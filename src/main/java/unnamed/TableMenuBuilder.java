/*
 * Menu action that opens a three-entry table menu: return to the lobby, refresh the room list and
 * go to a table.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class TableMenuBuilder implements ActionCommand {

	/**
	 * Package-visible so that the commands built here can read the room through their owner.
	 */
	final RoomController room;

	static {
		CalraRel.classLoaded("bfp");
	}

	TableMenuBuilder(final RoomController room) {
		this.room = room;
	}

	@Override
	public final void execute() {
		final Vector vec = new Vector();
		// Each command receives this builder rather than the room, and reads owner.room when it
		// runs.
		vec.addElement(new ActionEntry("Tự tìm bàn chơi", new ReturnToLobbyCommand(this)));
		vec.addElement(new ActionEntry("Cập nhật danh sách", new RefreshRoomListCommand(this)));
		vec.addElement(new ActionEntry("Đến bàn số..", new ChangeTableCommand(this)));
		AppScreen.menu.showMenu(vec, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfp");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
