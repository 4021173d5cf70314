/*
 * Clears the game manager's dialog reference to null when executed, and keeps no state of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearWindowAction implements ActionCommand {

	static {
		CalraRel.classLoaded("bel");
	}

	public void execute() {
		GameManager.dialog = null;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bel");
	}

	public static void staticSuperCleaningRoutine() {}

}
