package unnamed;

import calrarel.CalraRel;

/**
 * The guild menu's "Thông tin thêm" entry (opens the guild web page) under the name GuildMenu uses: forwards to bpj, which holds the logic.
 */
final class OpenClanPageAction implements Action {
	private final bpj target;

	static {
		CalraRel.classLoaded("OpenClanPageAction");
	}

	OpenClanPageAction(GuildMenu menu) {
		this.target = new bpj(menu);
	}

	public final void run() {
		this.target.run();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("OpenClanPageAction");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
