/*
 * Builds a PacketQueue bound to one ServerConnection; all queueing behaviour comes from
 * PacketQueue.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * PacketQueue under the name ServerConnection uses.
 */
final class PacketWriter extends PacketQueue {
	static {
		CalraRel.classLoaded("PacketWriter");
	}

	PacketWriter(ServerConnection connection) {
		super(connection);
	}

	public static void staticClinitSuperClone() {
		// Repeats the static block's class-load report.
		CalraRel.classLoaded("PacketWriter");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
