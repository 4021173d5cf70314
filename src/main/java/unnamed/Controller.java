package unnamed;

import calrarel.CalraRel;

/** The Screen under the name Controller. */
public class Controller extends Screen {
	static {
		CalraRel.classLoaded("Controller");
	}

	/**
	 * Repeats the static initializer's work.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Controller");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
