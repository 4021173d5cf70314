package unnamed;

import calrarel.CalraRel;

/** The connection is up: the views learn it through ConnectionEvents. */
public final class ViewManager {
	static {
		CalraRel.classLoaded("ViewManager");
	}

	public static void update() {
		// This one notification is all update does. It reads and changes nothing else.
		ConnectionEvents.notifyConnected();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ViewManager");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
