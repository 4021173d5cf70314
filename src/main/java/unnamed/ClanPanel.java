package unnamed;

import calrarel.CalraRel;

/**
 * The controller under the name box and bou use; view is the controller that bou refreshes.
 */
public class ClanPanel extends AppMain {
	public AppMain view = this;

	static {
		CalraRel.classLoaded("ClanPanel");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ClanPanel");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
