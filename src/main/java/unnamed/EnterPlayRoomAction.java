/*
 * Sends command 3 to the server with a null payload each time it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class EnterPlayRoomAction
implements Action {
	static {
		CalraRel.classLoaded("bpp");
	}

	EnterPlayRoomAction(ScreenContext screenContext) {
	}

	public final void run() {
		NetworkSender.getInstance().sendCommand((byte)3, null);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpp");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
