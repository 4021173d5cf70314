package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The outgoing queue of a connection and its sender thread: packets wait here until the
 * connection is up and the key exchange is done, then go out in order.
 */
class PacketQueue implements Runnable {
	private final SocketClient client;
	private final Vector queue = new Vector();

	static {
		CalraRel.classLoaded("PacketQueue");
	}

	PacketQueue(SocketClient client) {
		this.client = client;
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
				if (queue.isEmpty() || !isReady()) {
					try {
						queue.wait(200L);
					} catch (InterruptedException e) {
					}
				} else {
					packet = (Packet2) queue.elementAt(0);
					queue.removeElementAt(0);
				}
			}
			if (packet != null) {
				write(packet);
			}
		}
	}

	boolean isOpen() {
		return client.connected;
	}

	/** Ready once the key packet has switched the connection to ciphered traffic. */
	boolean isReady() {
		return client.encrypted && !client.connecting;
	}

	void write(Packet2 packet) {
		SocketClient.sendPacket(client, packet);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("PacketQueue");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
