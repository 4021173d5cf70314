package unnamed;

import calrarel.CalraRel;

final class bou
implements Action {
	private ClanPanel panel;

	static {
		CalraRel.classLoaded("bou");
	}

	bou(ClanPanel panel) {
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
