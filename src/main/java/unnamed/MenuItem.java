/*
 * Pairs a display label with the Action to run for it; the constructor sets both public fields.
 */
package unnamed;

import calrarel.CalraRel;

public final class MenuItem
{
	public String label;
	public Action action;
	
	static {
		CalraRel.classLoaded("bkf");
	}
	
	public MenuItem(final String label, final Action action) {
		this.label = label;
		this.action = action;
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bkf");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
}
