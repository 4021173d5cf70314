/*
 * Closes the clan screen's open popup, then sets the popup field to null so the screen no longer
 * holds it.
 */
package unnamed;

import calrarel.CalraRel;

final class DisposeAction implements ActionCommand {
	private ClanScreen panel;

	static {
		CalraRel.classLoaded("bdh");
	}

	DisposeAction(ClanScreen panel) {
		this.panel = panel;
	}

	public final void execute() {
		this.panel.popup.close();
		this.panel.popup = null;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
