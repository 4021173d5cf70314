/*
 * Registration check for the login form: each failed rule shows one message and stops, and only a
 * form that passes every rule reaches the terms dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class RegisterValidator implements Action {

	static {
		CalraRel.classLoaded("biu");
	}

	RegisterValidator(LoginForm form) {
		this.form = form;
	}

	private LoginForm form;

	public void run() {
		// The empty-name check comes before the character loop, because an empty name would pass
		// that loop with no characters to test.
		if (form.username.getText().equals("")) {
			AppMain.showMessage("Bạn chưa nhập tên tài khoản");
			return;
		}

		char[] nameChars = form.username.getText().toCharArray();
		for (int i = 0; i < nameChars.length; i++) {
			char ch = nameChars[i];
			if (!TextField2.isValidChar(ch)) {
				AppMain.showMessage("Tài khoản không được có ký tự đặt biệt.");
				return;
			}
		}

		if (form.password.getText().equals("")) {
			AppMain.showMessage("Bạn chưa nhập mật khẩu lần một.");
			return;
		}
		if (form.confirmPassword.getText().equals("")) {
			AppMain.showMessage("Bạn chưa nhập mật khẩu lần hai.");
			return;
		}

		// Length is checked after both password fields, so a short name with an empty password
		// reports the password first; a 5-character name fails and a 6-character name passes.
		if (form.username.getText().length() <= 5) {
			AppMain.showMessage("Tên tài khoản phải nhiều hơn 5 ký tự");
			return;
		}

		if (!form.password.getText().equals(form.confirmPassword.getText())) {
			AppMain.showMessage("Mật khẩu không chính xác.");
			return;
		}

		// Offers three choices (view terms, accept, decline), then makes the choice dialog current
		// so it receives input.
		AppMain.choiceDialog.showChoices(
				"Để đăng ký với tên " + form.username.getText()
						+ ", bạn phải đồng ý với điều khoản của trò chơi.", new MenuItem("Xem",
						new ViewTermsAction(form)), new MenuItem("Đồng ý", new AcceptTermsAction(form)),
				new MenuItem("Không", new DeclineTermsAction(form)));
		AppMain.currentDialog = AppMain.choiceDialog;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("biu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
