package unnamed;

import calrarel.CalraRel;

/**
 * The connection's listener under SocketClient's name; everything is ConnectionListener's.
 */
class PanelView extends ConnectionListener {
	static {
		CalraRel.classLoaded("PanelView");
	}

	/**
	 * Every event goes to ConnectionListener; PanelView adds no behaviour of its own.
	 */
	PanelView(ConnectionEvents events) {
		super(events);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("PanelView");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
