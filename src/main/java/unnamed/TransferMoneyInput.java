package unnamed;

import calrarel.CalraRel;

/**
 * The "Chuyển tiền" input dialog's OK: sends the typed amount to the player given at
 * construction.
 */
final class TransferMoneyInput implements Action {
	private final Player player;

	static {
		CalraRel.classLoaded("TransferMoneyInput");
	}

	TransferMoneyInput(GuildMenu menu, Player player) {
		this.player = player;
	}

	public final void run() {
		transfer(this.player.id, AppMain.inputDialog.field.getText());
	}

	/**
	 * Closes the input and asks the server to move the amount to the player with the given id;
	 * an amount that is not a positive number, or more than the user has, sends nothing.
	 */
	static void transfer(int playerId, String text) {
		int amount;
		try {
			// trim lets surrounding spaces through, but text must not be null. Input like "abc",
			// or a number beyond int range, fails here.
			amount = Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			// On a parse failure the dialog stays open. The checks below close it first.
			AppMain.showMessage("Số tiền không hợp lệ");
			return;
		}
		AppMain.closeDialog();
		if (amount <= 0) {
			AppMain.showMessage("Số tiền không hợp lệ");
			return;
		}
		// Checked against the money held locally: 20000 against 10000 is refused and nothing is
		// sent.
		if (amount > MidletApp.user.money) {
			AppMain.showMessage("Bạn chỉ có " + MidletApp.user.moneyText + ", không đủ để chuyển.");
			return;
		}
		NetworkSender.getInstance().transferMoney(playerId, amount);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("TransferMoneyInput");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
