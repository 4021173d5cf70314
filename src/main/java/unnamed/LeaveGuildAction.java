/*
 * Sends the leave-guild request with no arguments, then closes the current dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveGuildAction
implements Action {
	static {
		CalraRel.classLoaded("bpr");
	}

	LeaveGuildAction(ConfirmLeaveClanAction2 confirmAction) {
	}

	public final void run() {
		NetworkSender.getInstance().leaveGuild();
		AppMain.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpr");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
