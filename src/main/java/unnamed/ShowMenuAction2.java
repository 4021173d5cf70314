package unnamed;

import calrarel.CalraRel;

/**
 * The guild menu's "Menu" soft key under the name GuildMenu uses: forwards to bpb, which holds the logic.
 */
final class ShowMenuAction2 implements Action {
	private final bpb target;

	static {
		CalraRel.classLoaded("ShowMenuAction2");
	}

	ShowMenuAction2(GuildMenu menu) {
		this.target = new bpb(menu);
	}

	public final void run() {
		this.target.run();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ShowMenuAction2");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
