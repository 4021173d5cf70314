/*
 * Shows the application's lobby screen through AppMain.lobby.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowLobbyAction
implements Action {
	static {
		CalraRel.classLoaded("bps");
	}

	ShowLobbyAction(ScreenContext screenContext) {
	}

	public final void run() {
		AppMain.lobby.show();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bps");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
