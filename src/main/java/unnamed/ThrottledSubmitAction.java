/*
 * Sends the input box text through the screen's sender, at most once every three seconds, then
 * clears the box and resets sending.
 */
package unnamed;

import calrarel.CalraRel;

final class ThrottledSubmitAction implements ActionCommand {
	private InputScreen input;

	static {
		CalraRel.classLoaded("bdf");
	}

	ThrottledSubmitAction(InputScreen input) {
		this.input = input;
	}

	public final void execute() {
		if (this.input.sender != null) {
			long now;
			// Example: with lastSend 10000, a submit at 12500 is dropped (2500 < 3000), while one
			// at 13000 is sent; lastSend changes only when a message is sent.
			if ((now = System.currentTimeMillis()) - this.input.lastSend < 3000L) {
				return;
			}

			this.input.lastSend = now;
			this.input.sender.send(this.input.inputBox.getText());
			this.input.inputBox.setText("");
			this.input.sending = false;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
