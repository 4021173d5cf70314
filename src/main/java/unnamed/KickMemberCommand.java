package unnamed;

import calrarel.CalraRel;

/**
 * Takes a player off the panel's list: out of the guild (guild members) or off the friend list
 * (friends). With no player given it acts on the panel's selection.
 */
final class KickMemberCommand implements ActionCommand {
	private final ClanPanel2 panel;
	private final PlayerInfo player;

	static {
		CalraRel.classLoaded("KickMemberCommand");
	}

	KickMemberCommand(ClanPanel2 panel, PlayerInfo player) {
		this.panel = panel;
		this.player = player;
	}

	public final void execute() {
		// An explicit player takes precedence over the panel's selection. With neither, nothing
		// happens.
		PlayerInfo target = this.player != null ? this.player : this.panel.selectedPlayer();
		if (target == null)
			return;
		// Mode 2 is the friend list. Every other mode kicks from the guild.
		if (this.panel.mode == 2)
			NetworkSender.getInstance().removeFriend(target.id);
		else
			NetworkSender.getInstance().guildKick(target.id);
		// Removed from the list at once, without waiting for the server's answer.
		this.panel.members.removeElement(target);
		// Reapplied so the selection is refreshed for the shortened list.
		this.panel.setSelection(this.panel.selected);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("KickMemberCommand");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
