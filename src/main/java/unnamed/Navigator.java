package unnamed;

import calrarel.CalraRel;

/**
 * Moves between the app's places: start() leaves the loading screen for the login screen,
 * navigate(text) sends a chat line (an emoticon code) to the table, back() returns to the menu.
 */
public class Navigator {
	public static Navigator current;

	static {
		CalraRel.classLoaded("Navigator");
	}

	public final void start() {
		AppMain.showLogin();
	}

	public final void navigate(String text) {
		// Sent as table chat (27) to the room and table held in GameRoom.
		NetworkSender.getInstance().sendText(GameRoom.roomId, GameRoom.tableId, text);
	}

	public final void back() {
		AppMain.returnToMenu();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Navigator");
	}

	public static void staticSuperCleaningRoutine() {
		current = null;
	}
}
