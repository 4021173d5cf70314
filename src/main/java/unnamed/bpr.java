package unnamed;

import calrarel.CalraRel;

final class bpr
implements Action {
	static {
		CalraRel.classLoaded("bpr");
	}

	bpr(bpo confirmAction) {
	}

	public final void run() {
		NetworkSender.getInstance().leaveGuild();
		AppMain.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpr");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
