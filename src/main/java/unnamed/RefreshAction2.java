/*
 * Action that calls AppMain.refresh each time it runs; the panel passed to the constructor is not
 * stored.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction2 implements Action {

	static {
		CalraRel.classLoaded("biz");
	}

	RefreshAction2(ResultPanel panel) {
	}

	public void run() {
		AppMain.refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("biz");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
