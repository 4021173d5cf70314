package unnamed;

import calrarel.CalraRel;

/** The Screen under the name ListScreen. */
public class ListScreen extends Screen {
	static {
		CalraRel.classLoaded("ListScreen");
	}

	/**
	 * Adds nothing to Screen beyond its own class-load call.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ListScreen");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
