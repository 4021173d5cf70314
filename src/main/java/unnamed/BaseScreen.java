package unnamed;

import calrarel.CalraRel;

/**
 * A Screen whose soft keys are ActionEntry commands: button / okButton / okAction (left),
 * secondaryButton (middle) and closeButton (right).
 */
public class BaseScreen extends Screen {
	public ActionEntry button, okButton, okAction, secondaryButton, closeButton;

	static {
		CalraRel.classLoaded("BaseScreen");
	}

	/** Puts this screen in front. */
	public void refresh() {
		show();
	}

	ActionEntry entry(int k) {
		if (k == AppMain.LEFT) {
			// LEFT takes the first one set of button, okButton and okAction.
			return button != null ? button : okButton != null ? okButton : okAction;
		}
		return k == AppMain.CENTER ? secondaryButton : closeButton;
	}

	protected void fireSoftKey(int k) {
		ActionEntry e = entry(k);
		// With no middle entry, the middle key fires the left one; softLabel has no such fallback.
		if (e == null && k == AppMain.CENTER) {
			e = entry(AppMain.LEFT);
		}
		if (e != null && e.action != null) {
			e.action.execute();
		} else {
			// With no entry, or one without an action, Screen's own soft key handling runs.
			super.fireSoftKey(k);
		}
	}

	String softLabel(int k) {
		ActionEntry e = entry(k);
		return e != null ? e.name : super.softLabel(k);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("BaseScreen");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
