/*
 * Chooses Wifi by setting the global useWifi flag to true. The panel argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class WifiChoiceAction implements ActionCommand {

	static {
		CalraRel.classLoaded("beh");
	}

	WifiChoiceAction(ConnectionPanel connectionPanel) {
		
	}

	public void execute() {
		GameManager.useWifi = true;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("beh");
	}

	public static void staticSuperCleaningRoutine() {}

}
