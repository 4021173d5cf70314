/*
 * Saves the current screen's save data through GameSession.saveState, then ends the midlet. Saving
 * runs first so the state is stored before the app closes.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveAndExitAction implements ActionCommand {

	static {
		CalraRel.classLoaded("bes");
	}

	SaveAndExitAction(ConnectionPanel connectionPanel) {
		
	}

	public void execute() {
		GameSession.saveState(GameManager.currentScreen.getSaveData());
		GameSession.midlet.notifyDestroyed();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bes");
	}

	public static void staticSuperCleaningRoutine() {}

}
