/*
 * Closes the game manager's popup when executed. It has no owner and keeps no state.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAction implements ActionCommand {

	static {
		CalraRel.classLoaded("bey");
	}

	public void execute() {
		GameManager.closePopup();
					
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bey");
	}

	public static void staticSuperCleaningRoutine() {}

}
