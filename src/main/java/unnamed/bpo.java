package unnamed;

import calrarel.CalraRel;

final class bpo
implements Action {
	static {
		CalraRel.classLoaded("bpo");
	}

	bpo(GuildMenu guildMenu) {
	}

	public final void run() {
		AppMain.showConfirm("Rời bang hội bạn có thể bị phạt, bạn có muốn rời không?", new bpr(this));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
