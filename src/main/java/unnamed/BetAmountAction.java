/*
 * Reads a bet amount typed into the shared text input, closes the popup, and sends the bet for the
 * current room and table unless the amount exceeds the player's level.
 */
package unnamed;

import calrarel.CalraRel;

final class BetAmountAction implements ActionCommand {

	static {
		CalraRel.classLoaded("bef");
	}

	BetAmountAction(GameScreen3 gameScreen3) {
	}

	public void execute() {
		try {
			// Non-numeric text makes parseInt throw, and the empty catch drops it before the popup
			// is closed. A negative amount also returns with the popup still open, while zero goes
			// through.
			int amount = Integer.parseInt(GameManager.textInput.field.text());
			
			if(amount < 0) return;
			
			GameManager.closePopup();
			
			if(amount > GameSession.player.level)
			
			{
				GameManager.showError("Bạn chỉ có "
						+ GameSession.player.rankName +  ". Bạn chỉ có thể đặt tối đa được bao nhiêu đây.", true);
				return;
			}
			
			NetworkClient.getInstance().placeBet(GameScreen3.roomId, GameScreen3.tableId, amount);
		} catch (Exception e) {
			
		}
		
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bef");
	}

	public static void staticSuperCleaningRoutine() {}

}
