/*
 * Shows one message with the selected player's name, level, and gold formatted by
 * AppMain.formatMoney, followed by Texts.currency. When the panel has no selection, nothing is
 * shown.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * "Xem thông tin": shows what the list knows of the selected player.
 */
final class ViewProfileCommand implements ActionCommand {
	private final ClanPanel2 panel;

	static {
		CalraRel.classLoaded("ViewProfileCommand");
	}

	ViewProfileCommand(ClanPanel2 panel) {
		this.panel = panel;
	}

	public final void execute() {
		PlayerInfo player = this.panel.selectedPlayer();
		if (player == null)
			return;
		AppScreen.showMessage(player.name + ". Cấp: " + player.level + ". Tiền: " + AppMain.formatMoney(player.gold)
				+ Texts.currency);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ViewProfileCommand");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
