package unnamed;

import calrarel.CalraRel;

/**
 * The ranking screen's "Đóng" soft key: goes back to the menu, as the screen does after a choice.
 */
final class CloseAction3 implements Action {
	static {
		CalraRel.classLoaded("CloseAction3");
	}

	/**
	 * The screen argument is not kept, so callers such as ClanPanel2 may pass null.
	 */
	CloseAction3(RankingMenuScreen screen) {
	}

	public final void run() {
		AppMain.returnToMenu();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("CloseAction3");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
