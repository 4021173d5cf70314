package unnamed;

import calrarel.CalraRel;

final class bpa
implements Action {
	private GuildMenu screen;

	static {
		CalraRel.classLoaded("bpa");
	}

	bpa(GuildMenu screen) {
		this.screen = screen;
	}

	public final void run() {
		screen.parent.close();
		screen.parent = null;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpa");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
