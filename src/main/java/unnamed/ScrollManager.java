/*
 * ScrollManager.getInstance() is ScrollBar's, returning the shared plain ScrollBar, never a
 * ScrollManager instance.
 */
package unnamed;

import calrarel.CalraRel;

/** ScrollBar under the name ScrollManager. */
public final class ScrollManager extends ScrollBar {
	static {
		CalraRel.classLoaded("ScrollManager");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ScrollManager");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
