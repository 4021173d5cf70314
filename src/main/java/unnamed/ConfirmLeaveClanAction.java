/*
 * Shows a confirmation warning that leaving the clan may bring a penalty; accepting runs a
 * CancelAction, which sends the leave request.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmLeaveClanAction implements ActionCommand {
	static {
		CalraRel.classLoaded("bdv");
	}

	public final void execute() {
		AppScreen.showConfirm("Rời bang hội bạn có thể bị phạt, bạn có muốn rời không?", new CancelAction(this));
	}

	ConfirmLeaveClanAction(ClanScreen screen) {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
