package unnamed;

import calrarel.CalraRel;

/**
 * The guild menu's "Rời bang hội" entry (asks for confirmation) under the name GuildMenu uses: forwards to bpo, which holds the logic.
 */
final class ConfirmLeaveClanAction2 implements Action {
	private final bpo target;

	static {
		CalraRel.classLoaded("ConfirmLeaveClanAction2");
	}

	ConfirmLeaveClanAction2(GuildMenu menu) {
		this.target = new bpo(menu);
	}

	public final void run() {
		this.target.run();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ConfirmLeaveClanAction2");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
