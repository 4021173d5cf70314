package unnamed;

import calrarel.CalraRel;

/**
 * "Thông tin bang hội" on a guild of the guild list: requests that guild's info.
 */
final class ClanDetailCommand implements ActionCommand {
	private final MemberInfo guild;

	static {
		CalraRel.classLoaded("ClanDetailCommand");
	}

	ClanDetailCommand(ClanPanel2 panel, MemberInfo guild) {
		// Only the guild is kept; the panel argument is unused.
		this.guild = guild;
	}

	public final void execute() {
		// avatar.frame carries the guild's id, which ClanService stores there when it reads a
		// guild list (mode 4).
		ClanScreen.requestGuildInfo(this.guild.avatar.frame);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ClanDetailCommand");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
