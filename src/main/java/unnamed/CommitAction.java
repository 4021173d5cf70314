/*
 * Menu action that, when run, tells the owner of the panel it was built with to update.
 */
package unnamed;

import calrarel.CalraRel;

final class CommitAction implements Action {

	static {
		CalraRel.classLoaded("bjb");
	}

	CommitAction(EmoticonPanel panel) {
		this.panel = panel;
	}

	private EmoticonPanel panel;

	public void run() {
		this.panel.owner.update();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bjb");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
