/*
 * Log with nothing added but reporting its own loading to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

/** Log under the name DebugLog. */
public final class DebugLog extends Log {
	static {
		CalraRel.classLoaded("DebugLog");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("DebugLog");
	}

	/**
	 * Holds no static state, so there is nothing to reset.
	 */
	public static void staticSuperCleaningRoutine() {
	}
}
