package unnamed;

import calrarel.CalraRel;

/**
 * The guild menu's "Đóng" soft key under the name GuildMenu uses: forwards to bpa, which holds the logic.
 */
final class CloseAction2 implements Action {
	private final bpa target;

	static {
		CalraRel.classLoaded("CloseAction2");
	}

	CloseAction2(GuildMenu menu) {
		this.target = new bpa(menu);
	}

	public final void run() {
		this.target.run();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("CloseAction2");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
