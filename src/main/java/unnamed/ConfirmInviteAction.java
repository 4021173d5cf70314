package unnamed;

import calrarel.CalraRel;

/**
 * The "yes" of the guild invite confirmation: asks the server to add the named character to the
 * player's guild.
 */
final class ConfirmInviteAction implements Action {
	private final String name;

	static {
		CalraRel.classLoaded("ConfirmInviteAction");
	}

	ConfirmInviteAction(GuildMenu menu, String name) {
		this.name = name;
	}

	public final void run() {
		// The confirmation closes before the request goes out. The menu argument is not kept.
		AppMain.closeDialog();
		NetworkSender.getInstance().guildInvite(this.name);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ConfirmInviteAction");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
