package unnamed;

import calrarel.CalraRel;

/**
 * OK of the "Góp ý" input: sends the text typed as feedback (command 7 with the text).
 */
public class Feedback implements Action {

	static {
		CalraRel.classLoaded("Feedback");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Feedback");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public Feedback(ScreenContext menu) {
	}

	public void run() {
		String text = AppMain.inputScreen.textField.getText();
		// Nothing typed: the input stays up.
		if (text.equals("")) {
			return;
		}
		// The thanks shows only after command 7 is handed to the sender with the text as typed.
		NetworkSender.getInstance().sendCommand(7, text);
		AppMain.showMessage("Cảm ơn bạn đã góp ý.");
	}
}
