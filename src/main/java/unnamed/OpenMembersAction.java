/*
 * Shows the member list for the clan currently displayed on the clan home screen, using that
 * clan's id.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMembersAction implements ActionCommand {
	private ClanScreen clan;

	static {
		CalraRel.classLoaded("bdc");
	}

	OpenMembersAction(ClanScreen clan) {
		this.clan = clan;
	}

	public final void execute() {
		ClanScreen.showMembers(ClanScreen.home.current.id);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
