package unnamed;

import calrarel.CalraRel;

final class ToggleFlagAction implements Action {

	static {
		CalraRel.classLoaded("biy");
	}

	ToggleFlagAction(LoginForm form) {
		this.form = form;
	}

	private LoginForm form;

	public void run() {
		// Flips form.flag each time it runs.
		if (this.form.flag) {
			this.form.flag = false;
		} else {
			this.form.flag = true;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("biy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
