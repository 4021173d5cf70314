package unnamed;

import calrarel.CalraRel;

/**
 * Ends a connection attempt that still hangs after TIMEOUT (the socket not open, or open with no
 * key packet yet): marks it abandoned (so the attempt fails silently when the open finally
 * returns), closes it and tells the player.
 */
public final class ConnectWatchdog implements Runnable {
	/**
	 * 15 seconds, in milliseconds.
	 */
	static final long TIMEOUT = 15000L;

	private final ServerConnection manager;
	private final SocketClient client;

	static {
		CalraRel.classLoaded("ConnectWatchdog");
	}

	/**
	 * Exactly one of manager and client is set, and run takes the branch by whether manager is
	 * null.
	 */
	ConnectWatchdog(SocketConnectTask task) {
		manager = task.manager;
		client = null;
	}

	ConnectWatchdog(SocketConnector connector) {
		manager = null;
		client = connector.client;
	}

	public final void run() {
		try {
			Thread.sleep(TIMEOUT);
		} catch (InterruptedException e) {
		}
		if (manager != null) {
			// Does nothing unless connected is set and the attempt is still connecting or not yet
			// encrypted.
			if (!manager.connected || manager.encrypted && !manager.connecting) {
				return;
			}
			// Set before closing, so the open that returns later fails without reporting again.
			ServerConnection.abandoned = true;
			manager.close2();
			if (manager.listener != null) {
				manager.listener.handler.onConnectTimeout();
			}
		} else {
			if (!client.connected || client.encrypted && !client.connecting) {
				return;
			}
			SocketClient.paused = true;
			client.disconnect();
			if (client.listener != null) {
				client.listener.owner.onConnectTimeout();
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ConnectWatchdog");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
