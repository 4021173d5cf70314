package unnamed;

import calrarel.CalraRel;

/**
 * Action tied to the login form that switches the form's savePassword setting on each run and
 * keeps no state of its own.
 */
final class ToggleFlagAction implements Action {

	static {
		CalraRel.classLoaded("biy");
	}

	ToggleFlagAction(LoginForm form) {
		this.form = form;
	}

	private LoginForm form;

	public void run() {
		// Flips form.savePassword each time it runs.
		if (this.form.savePassword) {
			this.form.savePassword = false;
		} else {
			this.form.savePassword = true;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("biy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
