/*
 * Builds the guild menu's option list and shows it through AppMain.menu. The members view comes
 * first. The owner GuildMenu's leave item follows, but only for a non-guest whose guild id equals
 * the shown guild's. Its invite, info and top-guild items come last.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowMenuAction2
implements Action {
	private GuildMenu menu;

	static {
		CalraRel.classLoaded("bpb");
	}

	ShowMenuAction2(GuildMenu menu) {
		this.menu = menu;
	}

	public final void run() {
		GuildMenu owner = menu;
		// A new Vector on each run, so no items from an earlier opening carry over.
		Vector vector = new Vector();
		vector.addElement(new MenuItem("Xem thành viên", new ShowGuildMembersAction(owner)));
		// the leave option is only offered to members of this guild
		if (!MidletApp.player.guest && MidletApp.player.guild.id == GuildMenu.guild.info.id) {
			vector.addElement(owner.leaveGuildItem);
		}
		vector.addElement(owner.inviteItem);
		vector.addElement(owner.infoItem);
		vector.addElement(owner.topGuildItem);
		AppMain.menu.show(vector, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
