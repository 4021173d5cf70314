/*
 * OK handler for the username input dialog: reads the shared input screen's text and submits it
 * through the owning action's form.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitUsernameAction implements Action {

	static {
		CalraRel.classLoaded("biv");
	}

	SubmitUsernameAction(UsernameScreenAction owner) {
		this.owner = owner;
	}

	private UsernameScreenAction owner;

	public void run() {
		String username = AppMain.inputScreen.textField.getText();
		// Empty input does nothing, so a blank name is never submitted.
		if (username.equals("")) {
			return;
		}
		owner.form.submitUsername(username);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("biv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
