/*
 * Requests the members of the guild whose id is in GuildMenu.guild.info; GuildMenu.guild must be
 * set when this runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowGuildMembersAction
implements Action {
	private GuildMenu screen;

	static {
		CalraRel.classLoaded("bov");
	}

	ShowGuildMembersAction(GuildMenu screen) {
		this.screen = screen;
	}

	public final void run() {
		GuildMenu.requestMembers(GuildMenu.guild.info.id);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bov");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
