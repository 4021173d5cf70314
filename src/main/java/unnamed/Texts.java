/*
 * Adds only load registration; LabelTable's statics, such as currency, are reached through this
 * name.
 */
package unnamed;

import calrarel.CalraRel;

/** LabelTable under the name Texts. */
public final class Texts extends LabelTable {
	static {
		CalraRel.classLoaded("Texts");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Texts");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
