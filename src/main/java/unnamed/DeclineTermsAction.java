package unnamed;

import calrarel.CalraRel;

/**
 * "Không" in the terms choice: closes the choice and leaves the form as it is.
 */
final class DeclineTermsAction implements Action {

	static {
		CalraRel.classLoaded("DeclineTermsAction");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("DeclineTermsAction");
	}

	public static void staticSuperCleaningRoutine() {
	}

	DeclineTermsAction(LoginForm form) {
	}

	public void run() {
		// Only the choice closes. The form given to the constructor is not kept, so nothing on it
		// changes.
		AppMain.closeDialog();
	}
}
