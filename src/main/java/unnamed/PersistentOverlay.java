package unnamed;

import calrarel.CalraRel;

/** An Overlay that stays when the others are removed (Overlay.removeHidden). */
public abstract class PersistentOverlay extends Overlay {
	static {
		// Abstract and empty, so its type alone marks an overlay to keep.
		CalraRel.classLoaded("PersistentOverlay");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("PersistentOverlay");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
