/*
 * Clears the input screen's text box, and resets the screen's sending flag to false only when the
 * box's text then reads empty.
 */
package unnamed;

import calrarel.CalraRel;

final class ChatSubmitAction implements ActionCommand {
	private InputScreen input;

	static {
		CalraRel.classLoaded("bdd");
	}

	ChatSubmitAction(InputScreen input) {
		this.input = input;
	}

	public final void execute() {
		this.input.inputBox.clear();
		if (this.input.inputBox.getText().equals("")) {
			this.input.sending = false;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
