/*
 * Gives MidletApp a second class name and adds nothing but reporting its class load to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

/** MidletApp under the name AppContext. */
public final class AppContext extends MidletApp {
	static {
		CalraRel.classLoaded("AppContext");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("AppContext");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
