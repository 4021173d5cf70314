package unnamed;

import calrarel.CalraRel;

/** A Screen with a focus flag (its text field has the keys). */
public class Panel extends Screen {
	/**
	 * Panel never sets or reads this flag itself.
	 */
	public boolean focused;

	static {
		CalraRel.classLoaded("Panel");
	}

	/** A panel goes on top of the current screen. */
	public void show() {
		AppMain.showDialog(this);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Panel");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
