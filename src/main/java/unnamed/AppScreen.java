package unnamed;

import calrarel.CalraRel;

/** AppMain under the name AppScreen: the names only its callers use. */
public final class AppScreen extends AppMain {
	static {
		CalraRel.classLoaded("AppScreen");
	}

	public static void clearPopup() {
		closeDialog();
	}

	public static void closeMenu() {
		closeDialog();
	}

	public static boolean isInside(int x, int y, int w, int h) {
		return isPointerInside(x, y, w, h);
	}

	public static String rankName(int money) {
		return getRankName(money);
	}

	public static void refreshMessages() {
		showLoading();
	}

	/** Out of the room or the table: the game's menu (the lobby) again. */
	public static void resetToLobby() {
		// The lobby is refreshed before show is called on it.
		ScreenContext.getInstance().refresh();
		ScreenContext.getInstance().show();
	}

	public static void showAlert(String text) {
		showMessage(text);
	}

	public static void showNotice(String text) {
		showMessage(text);
	}

	public static void showWaiting(String text) {
		// Not closable: the notice stays until closeDialog or another showChoices replaces it.
		showMessage(text, false);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("AppScreen");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
