package unnamed;

import calrarel.CalraRel;

/** The Menu under the name PlayerMenu. */
public class PlayerMenu extends Menu {
	static {
		CalraRel.classLoaded("PlayerMenu");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("PlayerMenu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
