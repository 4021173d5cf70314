/*
 * Sends the text typed in the shared message screen as the password for the current GameRoom room
 * and board, then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class SetPasswordAction
implements Action {
	static {
		CalraRel.classLoaded("bpi");
	}

	SetPasswordAction(GameRoom gameRoom) {
	}

	public final void run() {
		NetworkSender.getInstance().setPassword(GameRoom.roomId, GameRoom.boardId, AppMain.messageScreen.textField.getText());
		AppMain.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
