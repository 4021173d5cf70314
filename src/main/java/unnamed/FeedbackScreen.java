/*
 * Feedback's OK action, unchanged, but built from a GameEngine.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Feedback under the name FeedbackTask uses.
 */
public final class FeedbackScreen extends Feedback {

	static {
		CalraRel.classLoaded("FeedbackScreen");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("FeedbackScreen");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public FeedbackScreen(GameEngine menu) {
		// GameEngine passes as Feedback's ScreenContext, which Feedback's constructor ignores.
		super(menu);
	}
}
