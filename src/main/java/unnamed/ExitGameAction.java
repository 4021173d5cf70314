/*
 * Ends the application through the midlet's notifyDestroyed. The confirm action given to the
 * constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitGameAction implements ActionCommand {

	static {
		CalraRel.classLoaded("beg");
	}

	ExitGameAction(ConfirmExitGameAction confirmExitGameAction) {
	}

	public void execute() {
		GameSession.midlet.notifyDestroyed();
		
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("beg");
	}

	public static void staticSuperCleaningRoutine() {}

}
