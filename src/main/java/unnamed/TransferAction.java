package unnamed;

import calrarel.CalraRel;

/**
 * The clan panel's "Chuyển tiền" input OK: the amount typed in the main menu's input goes to the
 * member (TransferMoneyInput.transfer does the work).
 */
final class TransferAction implements ActionCommand {
	private final PlayerInfo player;

	static {
		CalraRel.classLoaded("TransferAction");
	}

	/**
	 * The screen is not kept, only the member.
	 */
	TransferAction(ClanScreen screen, PlayerInfo player) {
		this.player = player;
	}

	public final void execute() {
		// The amount is read at OK time, and transfer does every check.
		TransferMoneyInput.transfer(this.player.id, AppScreen.mainMenu.input.getText());
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("TransferAction");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
