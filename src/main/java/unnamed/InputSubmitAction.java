/*
 * Submits the field's text to the input's listener at most once every 3 seconds, then clears the
 * field and deactivates the input; without a listener nothing happens.
 */
package unnamed;

import calrarel.CalraRel;

final class InputSubmitAction
implements Action {
	private InputField input;

	static {
		CalraRel.classLoaded("boy");
	}

	InputSubmitAction(InputField input) {
		this.input = input;
	}

	public final void run() {
		if (input.listener != null) {
			long currentTimeMillis;
			// ignore submits within 3 seconds of the last one
			if ((currentTimeMillis = System.currentTimeMillis()) - input.lastSubmit < 3000L) {
				return;
			}
			// The timestamp is stored before the listener runs, and the text is read before the
			// field is cleared.
			input.lastSubmit = currentTimeMillis;
			input.listener.onSubmit(input.field.getText());
			input.field.setText("");
			input.active = false;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("boy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
