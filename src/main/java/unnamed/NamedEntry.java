/*
 * Plain data holder for an id, a name and a title; the only code is in the static hooks.
 */
package unnamed;

import calrarel.CalraRel;

public final class NamedEntry {

	public int id;
	public String name;
	public String title;

	static {
		CalraRel.classLoaded("bje");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bje");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
