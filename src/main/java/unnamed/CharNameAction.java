package unnamed;

import calrarel.CalraRel;

/**
 * The guild menu's "Mời vào bang hội" entry (asks for a character name) under the name GuildMenu uses: forwards to bpf, which holds the logic.
 */
final class CharNameAction implements Action {
	private final bpf target;

	static {
		CalraRel.classLoaded("CharNameAction");
	}

	CharNameAction(GuildMenu menu) {
		this.target = new bpf(menu);
	}

	public final void run() {
		this.target.run();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("CharNameAction");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
