/*
 * Requests the waiting-room list from the server and shows an alert while the list is fetched.
 */
package unnamed;

import calrarel.CalraRel;

final class LoadWaitingRoomsAction implements ActionCommand {
	static {
		CalraRel.classLoaded("bdk");
	}

	public final void execute() {
		NetworkClient.getInstance().requestRooms();
		AppScreen.showAlert("Đang lấy danh sách phòng chờ.");
	}

	LoadWaitingRoomsAction(GameScreen3 screen) {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
