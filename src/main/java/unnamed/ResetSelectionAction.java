/*
 * Sets the owning chip screen's selectedIndex to -1 directly, without touching its confirmed flag
 * or closing any popup.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetSelectionAction implements ActionCommand {

	private ChipSelectScreen owner;

	static {
		CalraRel.classLoaded("bex");
	}

	ResetSelectionAction(ChipSelectScreen chipSelectScreen) {
		owner = chipSelectScreen;

	}

	public void execute() {
		owner.selectedIndex = -1;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bex");
	}

	public static void staticSuperCleaningRoutine() {}

}
