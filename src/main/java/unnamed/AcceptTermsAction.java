package unnamed;

import calrarel.CalraRel;

/**
 * "Đồng ý" in the terms choice: sends the registration of the checked form.
 */
final class AcceptTermsAction implements Action {

	private LoginForm form;

	static {
		// Repeats the static initializer's call; the form it acts on is set only by the
		// constructor.
		CalraRel.classLoaded("AcceptTermsAction");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("AcceptTermsAction");
	}

	public static void staticSuperCleaningRoutine() {
	}

	AcceptTermsAction(LoginForm form) {
		this.form = form;
	}

	public void run() {
		// Registration reads the form as it stands when the key is pressed, not when this action
		// was built.
		form.register();
	}
}
