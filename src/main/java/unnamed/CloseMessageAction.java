package unnamed;

import calrarel.CalraRel;

/**
 * "Đóng" on the message input screen: closes it without running its OK action.
 */
final class CloseMessageAction implements Action {

	static {
		CalraRel.classLoaded("CloseMessageAction");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("CloseMessageAction");
	}

	public static void staticSuperCleaningRoutine() {
	}

	CloseMessageAction(MessageScreen screen) {
	}

	public void run() {
		// Only the dialog closes. The screen given to the constructor is not kept.
		AppMain.closeDialog();
	}
}
