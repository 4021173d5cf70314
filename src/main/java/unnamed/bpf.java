package unnamed;

import calrarel.CalraRel;

final class bpf
implements Action {
	final GuildMenu screen;

	static {
		CalraRel.classLoaded("bpf");
	}

	bpf(GuildMenu screen) {
		this.screen = screen;
	}

	public final void run() {
		AppMain.messageScreen.showMessage("Tên nhân vật: ", new bph(this), 3);
		MessageScreen messageScreen;
		AppMain.currentScreen = messageScreen = AppMain.messageScreen;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
