/*
 * Gives AppMain's dialog, pointer and message helpers the names GameManager's callers use. Each
 * method forwards its arguments unchanged, and closePopup, hideAll and hideMenu all run the same
 * closeDialog.
 */
package unnamed;

import calrarel.CalraRel;

/** AppMain under the name GameManager: the names only its callers use. */
public final class GameManager extends AppMain {
	// The skin (AppMain.backdrop), set with it.
	public static ScreenHost currentScreen;

	static {
		CalraRel.classLoaded("GameManager");
	}

	public static void closePopup() {
		closeDialog();
	}

	public static void hideAll() {
		closeDialog();
	}

	public static void hideMenu() {
		closeDialog();
	}

	public static int colAt(int x, int cell) {
		return pointerColumn(x, cell);
	}

	public static int rowAt(int y, int cell) {
		return pointerRow(y, cell);
	}

	public static boolean inRect(int x, int y, int w, int h) {
		return isPointerInside(x, y, w, h);
	}

	public static void showInfo(String text) {
		showMessage(text);
	}

	public static void showError(String text, boolean closable) {
		showMessage(text, closable);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("GameManager");
	}

	public static void staticSuperCleaningRoutine() {
		// currentScreen is the only static field this class adds, so it is the only one cleared
		// here.
		currentScreen = null;
	}
}
