/*
 * Asks the panel's current view to refresh; panel.view must be set when this runs.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshViewAction
implements Action {
	private ClanPanel panel;

	static {
		CalraRel.classLoaded("bou");
	}

	RefreshViewAction(ClanPanel panel) {
		this.panel = panel;
	}

	public final void run() {
		panel.view.refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bou");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
