package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The outgoing queue of the connection in use (ServerConnection) and its sender thread: packets
 * wait here until the connection is up and the key exchange is done, then go out in order.
 * SocketClient's queue is the one of the connection in use.
 */
class PacketQueue implements Runnable {
	private final ServerConnection connection;
	private final Vector queue = new Vector();

	static {
		CalraRel.classLoaded("PacketQueue");
	}

	PacketQueue(SocketClient client) {
		// The client is not kept; the queue is always bound to ServerConnection's instance.
		this(ServerConnection.getInstance());
	}

	PacketQueue(ServerConnection connection) {
		this.connection = connection;
	}

	public final void enqueue(Packet2 packet) {
		synchronized (queue) {
			queue.addElement(packet);
			queue.notify();
		}
	}

	/** Runs while the connection is open; queued packets stay for the next connection. */
	public final void run() {
		while (isOpen()) {
			Packet2 packet = null;
			synchronized (queue) {
				// Ready changes never notify, so the 200 ms wait bounds how late a queued packet
				// starts after the key exchange.
				if (queue.isEmpty() || !isReady()) {
					try {
						queue.wait(200L);
					} catch (InterruptedException e) {
					}
				} else {
					// The head is taken only when ready, so packets leave in the order they were
					// queued.
					packet = (Packet2) queue.elementAt(0);
					queue.removeElementAt(0);
				}
			}
			if (packet != null) {
				// This is written outside the lock, so enqueue is not held up by a slow send.
				write(packet);
			}
		}
	}

	boolean isOpen() {
		return connection.connected;
	}

	/** Ready once the key packet has switched the connection to ciphered traffic. */
	boolean isReady() {
		return connection.encrypted && !connection.connecting;
	}

	void write(Packet2 packet) {
		// Only Packet instances may be queued: a plain Packet2 throws ClassCastException here and
		// ends this thread.
		ServerConnection.flushPacket(connection, (Packet) packet);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("PacketQueue");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
