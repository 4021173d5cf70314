/*
 * Adds nothing to Log except reporting its class load, at init and from staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

/** Log under the name MathUtil. */
public final class MathUtil extends Log {
	static {
		CalraRel.classLoaded("MathUtil");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("MathUtil");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
