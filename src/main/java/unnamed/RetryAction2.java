/*
 * Action that calls login again on the form it was built with, each time it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class RetryAction2 implements Action {

	static {
		CalraRel.classLoaded("bja");
	}

	RetryAction2(LoginForm form) {
		this.form = form;
	}

	private LoginForm form;

	public void run() {
		this.form.login();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bja");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
