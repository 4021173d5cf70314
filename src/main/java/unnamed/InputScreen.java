package unnamed;

import calrarel.CalraRel;

/**
 * InputField under the name ChatSubmitAction and ThrottledSubmitAction use.
 */
public final class InputScreen extends InputField {

	static {
		CalraRel.classLoaded("InputScreen");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("InputScreen");
	}

	public static void staticSuperCleaningRoutine() {
	}

	/**
	 * Adds nothing to InputField. Only the class name differs.
	 */
	public InputScreen(ChatPanel owner) {
		super(owner);
	}
}
