/*
 * Ends the application by calling notifyDestroyed on the midlet. The exit prompt passed to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmExitAction implements ActionCommand {

	static {
		CalraRel.classLoaded("bej");
	}

	ConfirmExitAction(ExitPromptAction exitPromptAction) {
	}

	public void execute() {
		GameSession.midlet.notifyDestroyed();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bej");
	}

	public static void staticSuperCleaningRoutine() {}

}
