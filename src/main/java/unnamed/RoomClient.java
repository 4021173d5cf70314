package unnamed;

import calrarel.CalraRel;

/**
 * The request API under another name; everything is NetworkSender's.
 */
public final class RoomClient extends NetworkSender {
	static {
		CalraRel.classLoaded("RoomClient");
	}

	/**
	 * Private and never called, so no RoomClient is ever made.
	 */
	private RoomClient() {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("RoomClient");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
