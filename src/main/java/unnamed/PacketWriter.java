package unnamed;

import calrarel.CalraRel;

/**
 * ServerConnection's outgoing queue: the queue and sender thread of PacketQueue, on a
 * ServerConnection.
 */
final class PacketWriter extends PacketQueue {
	private final ServerConnection connection;

	static {
		CalraRel.classLoaded("PacketWriter");
	}

	PacketWriter(ServerConnection connection) {
		super(null);
		this.connection = connection;
	}

	boolean isOpen() {
		return connection.connected;
	}

	boolean isReady() {
		return connection.encrypted && !connection.connecting;
	}

	void write(Packet2 packet) {
		ServerConnection.flushPacket(connection, (Packet) packet);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("PacketWriter");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
