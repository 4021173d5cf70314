/*
 * A guild menu entry that asks for a character name in the shared text input box, with
 * InviteNameSubmitAction as its OK.
 */
package unnamed;

import calrarel.CalraRel;

final class CharNameAction
implements Action {
	final GuildMenu screen;

	static {
		CalraRel.classLoaded("bpf");
	}

	CharNameAction(GuildMenu screen) {
		this.screen = screen;
	}

	public final void run() {
		AppMain.messageScreen.showMessage("Tên nhân vật: ", new InviteNameSubmitAction(this), TextField2.MODE_NAME);
		// AppMain.top falls back to currentScreen when the other dialog names are null, then shows
		// it under all of them.
		AppMain.currentScreen = AppMain.messageScreen;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
