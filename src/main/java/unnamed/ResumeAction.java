/*
 * Keeps the SettingsMenuAction it was built with; running it asks that screen's room for the table
 * password.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeAction
implements Action {
	private SettingsMenuAction screen;

	static {
		CalraRel.classLoaded("boz");
	}

	ResumeAction(SettingsMenuAction screen) {
		this.screen = screen;
	}

	public final void run() {
		// Needs a non-null screen.
		screen.room.askTablePassword();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("boz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
