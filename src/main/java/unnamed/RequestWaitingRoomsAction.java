/*
 * Requests the waiting-room list from the server and shows a message while the list is fetched.
 */
package unnamed;

import calrarel.CalraRel;

final class RequestWaitingRoomsAction
implements Action {
	static {
		CalraRel.classLoaded("bpd");
	}

	RequestWaitingRoomsAction(GameRoom gameRoom) {
	}

	public final void run() {
		NetworkSender.getInstance().requestWaitingRooms();
		AppMain.showMessage("Đang lấy danh sách phòng chờ.");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
