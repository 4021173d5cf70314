package unnamed;

import calrarel.CalraRel;

/** The Menu under the name MenuHost. */
public class MenuHost extends Menu {
	static {
		CalraRel.classLoaded("MenuHost");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("MenuHost");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
