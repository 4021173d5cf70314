package unnamed;

import calrarel.CalraRel;

/** The Screen under the name ChatScreen. */
public class ChatScreen extends Screen {
	static {
		CalraRel.classLoaded("ChatScreen");
	}

	public static void staticClinitSuperClone() {
		// Repeats the static initializer's call.
		CalraRel.classLoaded("ChatScreen");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
