package unnamed;

import calrarel.CalraRel;

final class bow
implements Action {
	private InputField input;

	static {
		CalraRel.classLoaded("bow");
	}

	bow(InputField input) {
		this.input = input;
	}

	public final void run() {
		input.field.update();
		if (input.field.getText().equals("")) {
			input.active = false;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bow");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
