package unnamed;

import calrarel.CalraRel;

final class boz
implements Action {
	private SettingsMenuAction screen;

	static {
		CalraRel.classLoaded("boz");
	}

	boz(SettingsMenuAction screen) {
		this.screen = screen;
	}

	public final void run() {
		SettingsMenuAction owner;
		(owner = screen).room.resume();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("boz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
