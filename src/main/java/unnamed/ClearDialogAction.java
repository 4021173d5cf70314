/*
 * Drops the game manager's current dialog by setting it to null, and changes nothing else.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearDialogAction implements ActionCommand {

	static {
		CalraRel.classLoaded("bfa");
	}

	public void execute() {
		GameManager.dialog = null;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfa");
	}

	public static void staticSuperCleaningRoutine() {}

}
