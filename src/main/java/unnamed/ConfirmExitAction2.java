/*
 * Opens a confirmation dialog asking whether to exit the game, with an ExitCommand2 built from
 * this action as its command.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmExitAction2
implements Action {
	static {
		CalraRel.classLoaded("bpu");
	}

	ConfirmExitAction2(ScreenContext screenContext) {
	}

	public final void run() {
		AppMain.showConfirm("Bạn có muốn thoát game không ?", new ExitCommand2(this));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
