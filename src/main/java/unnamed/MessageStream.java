/*
 * A PanelView built on the given events, whose process hands each packet straight to onPacket.
 * Beyond that it only reports its class load.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The connection's listener under ServerConnection's name; everything is ConnectionListener's.
 */
final class MessageStream extends PanelView {
	static {
		CalraRel.classLoaded("MessageStream");
	}

	MessageStream(ConnectionEvents events) {
		super(events);
	}

	public final void process(Packet packet) throws java.io.IOException {
		onPacket(packet);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("MessageStream");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
