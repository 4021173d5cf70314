package unnamed;

import calrarel.CalraRel;

final class bpl
implements Action {
	static {
		CalraRel.classLoaded("bpl");
	}

	bpl(GuildMenu guildMenu) {
	}

	public final void run() {
		NetworkSender.getInstance().reloadRooms();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
