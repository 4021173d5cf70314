/*
 * Builds and shows a clan popup menu, with the view-members entry first and then the screen's own
 * invite and close entries, selecting index 0.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowClanMenuAction implements ActionCommand {
	private ClanScreen clan;

	static {
		CalraRel.classLoaded("bdi");
	}

	ShowClanMenuAction(ClanScreen clan) {
		this.clan = clan;
	}

	public final void execute() {
		ClanScreen screen = this.clan;
		Vector items;
		(items = new Vector()).addElement(new ActionEntry("Xem thành viên", new OpenMembersAction(screen)));
		// The kick entry is added only for a non-guest user whose clan id matches the clan being
		// shown.
		if (!GameSession.user.guest && GameSession.user.clan.id == ClanScreen.home.current.id) {
			items.addElement(screen.kickItem);
		}

		items.addElement(screen.inviteItem);
		items.addElement(screen.closeItem);
		AppScreen.popupMenu.show(items, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
