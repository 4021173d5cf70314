/*
 * Base for components kept in AppMain.overlays: show appends the overlay to that shared list, and
 * removeHidden strips every entry that is not a PersistentOverlay.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class Overlay extends UiComponent {

	static {
		CalraRel.classLoaded("bqm");
	}

	public abstract void paint(Graphics g);

	public void update() {
	}

	public void show() {
		AppMain.overlays.addElement(this);
	}

	public static void removeHidden() {
		// Walking backwards means removing an element does not shift the entries still to be
		// checked.
		for (int i = AppMain.overlays.size() - 1; i >= 0; i--) {
			Overlay w = (Overlay) AppMain.overlays.elementAt(i);
			if (!(w instanceof PersistentOverlay))
				AppMain.overlays.removeElement(w);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqm");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
