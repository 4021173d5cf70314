/*
 * Joins the table selected in the room list, sending the password typed into the shared menu
 * input, then shows a status message and closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinTableAction implements ActionCommand {
	private RoomController room;

	static {
		CalraRel.classLoaded("bda");
	}

	JoinTableAction(RoomController room) {
		this.room = room;
	}

	public final void execute() {
		// room.index picks the entry, so it must point inside room.rooms.
		RoomEntry entry = (RoomEntry)this.room.rooms.elementAt(this.room.index);
		NetworkClient.getInstance().joinTable(this.room.roomId, entry.id, AppScreen.menu.input.getText());
		AppScreen.showMessage("Vào bàn với password..");
		AppScreen.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bda");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
