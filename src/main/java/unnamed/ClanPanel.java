package unnamed;

import calrarel.CalraRel;

/**
 * The controller under the name ChatLog and RefreshViewAction use; view is the controller that
 * RefreshViewAction refreshes.
 */
public class ClanPanel extends AppMain {
	/**
	 * Starts as this controller itself, so a refresh through view acts on it until view is
	 * reassigned.
	 */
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
