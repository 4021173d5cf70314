package unnamed;

import calrarel.CalraRel;

final class bov
implements Action {
	private GuildMenu screen;

	static {
		CalraRel.classLoaded("bov");
	}

	bov(GuildMenu screen) {
		this.screen = screen;
	}

	public final void run() {
		GuildMenu.requestJoin(GuildMenu.guild.info.id);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bov");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
