package unnamed;

import calrarel.CalraRel;

/** Opens a room's table list: navigate(mode, room, ...) asks the server for the tables. */
public final class ScreenRouter {
	public static ScreenRouter router;

	static {
		CalraRel.classLoaded("ScreenRouter");
	}

	public final void navigate(int mode, int room, boolean keepDialog) {
		if (!keepDialog) {
			// Unless keepDialog is set, an open dialog closes before loading shows and the tables
			// are requested.
			AppMain.closeDialog();
		}
		AppMain.showLoading();
		NetworkSender.getInstance().requestRoomList(room);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ScreenRouter");
	}

	public static void staticSuperCleaningRoutine() {
		router = null;
	}
}
