/*
 * Adds nothing to LabelTable except reporting its own loading to CalraRel, from both setup points.
 */
package unnamed;

import calrarel.CalraRel;

/** LabelTable under the name Currency. */
public final class Currency extends LabelTable {
	static {
		CalraRel.classLoaded("Currency");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Currency");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
