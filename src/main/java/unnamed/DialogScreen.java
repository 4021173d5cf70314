package unnamed;

import calrarel.CalraRel;

/** A BaseScreen shown on top of the current screen. */
public class DialogScreen extends BaseScreen {
	static {
		CalraRel.classLoaded("DialogScreen");
	}

	public void show() {
		// The screen goes through showDialog, on top of the current screen.
		AppMain.showDialog(this);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("DialogScreen");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
