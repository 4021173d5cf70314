/*
 * Shows a confirmation message asking whether to quit. It passes a ConfirmExitAction, which ends
 * the midlet when it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitPromptAction implements ActionCommand {

	static {
		CalraRel.classLoaded("bem");
	}

	ExitPromptAction(ConnectionPanel connectionPanel) {
	}

	public void execute() {
		GameManager.showConfirm("Bạn có muốn thoát không?", new ConfirmExitAction(this));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bem");
	}

	public static void staticSuperCleaningRoutine() {}

}
