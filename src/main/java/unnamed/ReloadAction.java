package unnamed;

import calrarel.CalraRel;

/**
 * The guild menu's "Top bang hội" entry (requests the list) under the name GuildMenu uses: forwards to bpl, which holds the logic.
 */
final class ReloadAction implements Action {
	private final bpl target;

	static {
		CalraRel.classLoaded("ReloadAction");
	}

	ReloadAction(GuildMenu menu) {
		this.target = new bpl(menu);
	}

	public final void run() {
		this.target.run();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ReloadAction");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
