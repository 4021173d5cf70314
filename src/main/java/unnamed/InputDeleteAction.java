/*
 * Updates the input's field and, once its text is empty, marks the input inactive.
 */
package unnamed;

import calrarel.CalraRel;

final class InputDeleteAction
implements Action {
	private InputField input;

	static {
		CalraRel.classLoaded("bow");
	}

	InputDeleteAction(InputField input) {
		this.input = input;
	}

	public final void run() {
		input.field.update();
		if (input.field.getText().equals("")) {
			// The check runs after update, so it sees the text as left by that call.
			input.active = false;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bow");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
