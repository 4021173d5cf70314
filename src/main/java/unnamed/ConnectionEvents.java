package unnamed;

import calrarel.CalraRel;

/**
 * Tells the player what happens to the connection: up, refused, timed out, dropped.
 */
public final class ConnectionEvents {
	static ConnectionEvents instance;

	static {
		CalraRel.classLoaded("ConnectionEvents");
		// Made at class load, and made again by staticClinitSuperClone.
		instance = new ConnectionEvents();
	}

	/** The socket is open and the opening packet is out; queued requests follow. */
	static void notifyConnected() {
		CalraRel.out.println("connected");
		// The same lock that packet handling takes, so the UI is never changed by two threads at
		// once.
		synchronized (AppMain.class) {
			AppMain.setProgressText("Đã kết nối, xin chờ");
		}
	}

	/** The socket could not be opened. */
	final void onConnectFailed() {
		lost("Không kết nối được tới máy chủ. Vui lòng thử lại sau.");
	}

	/** The opening hung until the watchdog ended it. */
	final void onConnectTimeout() {
		lost("Hết thời gian chờ kết nối tới máy chủ. Vui lòng thử lại sau.");
	}

	/** A connection that was up ended. */
	final void onTimeout() {
		lost("Mất kết nối tới máy chủ.");
	}

	/** The server closed the connection right after it opened. */
	final void onDisconnect() {
		lost("Máy chủ đã đóng kết nối.");
	}

	/** The connection is gone: the player is signed out and told why. */
	private void lost(String message) {
		// Called on the connection's threads: the main loop waits meanwhile.
		synchronized (AppMain.class) {
			// Cleared inside the lock, together with the message, so the main loop never sees one
			// without the other.
			MidletApp.loggedIn = false;
			AppMain.showMessage(message);
		}
	}

	final void close() {
		// close is reported as a dropped connection.
		onTimeout();
	}

	final void flush() {
		// flush is reported as the server closing the connection.
		onDisconnect();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ConnectionEvents");
		instance = new ConnectionEvents();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
