/*
 * Clears the owning chip screen's selection (sets it to -1) and its confirmed flag, submits
 * through the shared bet submitter for the current room and table, then closes the popup.
 */
package unnamed;

import calrarel.CalraRel;

final class AcceptOfferAction implements ActionCommand {

	private ChipSelectScreen owner;

	static {
		CalraRel.classLoaded("bez");
	}

	AcceptOfferAction(ChipSelectScreen chipSelectScreen) {
		owner = chipSelectScreen;

	}

	public void execute() {
		
		ChipSelectScreen.setSelected(owner, -1);
		owner.confirmed = false;
		
		BetSubmitter.instance.submit(GameScreen3.roomId,  GameScreen3.tableId);
		
		GameManager.closePopup();
					
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bez");
	}

	public static void staticSuperCleaningRoutine() {}

}
