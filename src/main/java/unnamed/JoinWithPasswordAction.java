/*
 * Asks the server to join the selected table, using the text typed in the message screen as the
 * password, then shows a status line and closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinWithPasswordAction
implements Action {
	private GameContext session;

	static {
		CalraRel.classLoaded("bot");
	}

	JoinWithPasswordAction(GameContext session) {
		this.session = session;
	}

	public final void run() {
		// session.roomIndex must be a valid index into session.rooms, and that entry must be a
		// RoomEntry2, or elementAt or the cast throws.
		RoomEntry2 entry2 = (RoomEntry2)session.rooms.elementAt(session.roomIndex);
		NetworkSender.getInstance().joinTable(session.roomId, entry2.tableId, AppMain.messageScreen.textField.getText());
		AppMain.showStatus("Vào bàn với password..");
		AppMain.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bot");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
