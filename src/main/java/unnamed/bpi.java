package unnamed;

import calrarel.CalraRel;

final class bpi
implements Action {
	static {
		CalraRel.classLoaded("bpi");
	}

	bpi(GameRoom gameRoom) {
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
