/*
 * In the username state, opens the input dialog with a SubmitUsernameAction; in any other state,
 * submits the session's stored username directly.
 */
package unnamed;

import calrarel.CalraRel;

final class UsernameScreenAction implements Action {

	static {
		CalraRel.classLoaded("biw");
	}

	UsernameScreenAction(LoginForm form) {
		this.form = form;
	}

	final LoginForm form;

	public void run() {
		if (AppMain.state == AppMain.stateUsername) {
			AppMain.inputScreen.showMessage("Tên tài khoản", new SubmitUsernameAction(this), TextField2.MODE_NAME);
			// Making the input screen the current dialog routes input to it.
			AppMain.currentDialog = AppMain.inputScreen;
			return;
		}
		this.form.submitUsername(MidletApp.session.username);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("biw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
