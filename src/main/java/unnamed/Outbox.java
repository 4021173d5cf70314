package unnamed;

import calrarel.CalraRel;

/**
 * The request API under another name; everything is NetworkSender's.
 */
public final class Outbox extends NetworkSender {
	static {
		CalraRel.classLoaded("Outbox");
	}

	/**
	 * Private and never called, so no Outbox is ever made; only its name is used.
	 */
	private Outbox() {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Outbox");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
