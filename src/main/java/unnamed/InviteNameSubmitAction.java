/*
 * Passes the text typed in the shared message screen's field to the owner's screen through
 * confirmInvite, so it must run while that field holds the entered text.
 */
package unnamed;

import calrarel.CalraRel;

final class InviteNameSubmitAction
implements Action {
	private CharNameAction owner;

	static {
		CalraRel.classLoaded("bph");
	}

	InviteNameSubmitAction(CharNameAction owner) {
		this.owner = owner;
	}

	public final void run() {
		owner.screen.confirmInvite(AppMain.messageScreen.textField.getText());
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bph");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
