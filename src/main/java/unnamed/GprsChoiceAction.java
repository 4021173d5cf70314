/*
 * Chooses GPRS by setting the global useWifi flag to false. The panel argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class GprsChoiceAction implements ActionCommand {

	static {
		CalraRel.classLoaded("bei");
	}

	GprsChoiceAction(ConnectionPanel connectionPanel) {
		
	}

	public void execute() {
		GameManager.useWifi = false;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bei");
	}

	public static void staticSuperCleaningRoutine() {}

}
