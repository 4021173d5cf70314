package unnamed;

import calrarel.CalraRel;

/**
 * The ranking screen's "Chọn" soft key: runs the selected row's request.
 */
final class ChooseAction implements Action {
	private final RankingMenuScreen screen;

	static {
		CalraRel.classLoaded("ChooseAction");
	}

	ChooseAction(RankingMenuScreen screen) {
		this.screen = screen;
	}

	public final void run() {
		// The selection is read when the key is pressed, so the row selected last is the one that
		// runs.
		this.screen.executeSelection();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ChooseAction");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
