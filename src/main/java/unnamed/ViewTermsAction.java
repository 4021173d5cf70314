/*
 * Sends command 4 with argument 0 and then returns to the login screen; the form passed in is not
 * stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ViewTermsAction implements Action {

	static {
		CalraRel.classLoaded("bit");
	}

	ViewTermsAction(LoginForm form) {
	}

	public void run() {
		// The offline notice is shown, but the command is sent anyway.
		if (!ServerConnection.getInstance().connected) {
			AppMain.showOffline();
		}
		NetworkSender.getInstance().sendCommand(4, 0);
		AppMain.showLogin();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bit");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
