/*
 * Sends the text from the shared menu input to the current room and board, then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class SendTextAction implements ActionCommand {
	static {
		CalraRel.classLoaded("bdp");
	}

	public final void execute() {
		NetworkClient.getInstance().sendText(GameScreen3.roomId, GameScreen3.boardId, AppScreen.menu.input.getText());
		AppScreen.closeDialog();
	}

	SendTextAction(GameScreen3 screen) {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdp");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
