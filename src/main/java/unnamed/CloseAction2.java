/*
 * Closes the guild menu's parent screen, then drops the menu's reference to it.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAction2
implements Action {
	private GuildMenu screen;

	static {
		CalraRel.classLoaded("bpa");
	}

	CloseAction2(GuildMenu screen) {
		this.screen = screen;
	}

	public final void run() {
		screen.parent.close();
		// Cleared only after close, which still reads the reference.
		screen.parent = null;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpa");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
