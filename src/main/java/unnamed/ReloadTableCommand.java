/*
 * Menu action that calls reload on the RoomController it was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadTableCommand implements ActionCommand {

	private RoomController room;

	static {
		CalraRel.classLoaded("bfw");
	}

	ReloadTableCommand(final RoomController room) {
		this.room = room;
	}

	@Override
	public final void execute() {
		this.room.reload();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfw");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
