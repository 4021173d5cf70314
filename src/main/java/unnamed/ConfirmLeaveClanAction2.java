/*
 * Asks the player to confirm leaving the guild and warns of a possible penalty; the dialog's yes
 * goes to LeaveGuildAction, which receives this action.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmLeaveClanAction2
implements Action {
	static {
		CalraRel.classLoaded("bpo");
	}

	/**
	 * The guild menu is not kept.
	 */
	ConfirmLeaveClanAction2(GuildMenu guildMenu) {
	}

	public final void run() {
		AppMain.showConfirm("Rời bang hội bạn có thể bị phạt, bạn có muốn rời không?", new LeaveGuildAction(this));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
