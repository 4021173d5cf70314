/*
 * Reaches the room through the given RoomMenuAction and asks it to prompt for the table password.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeGameAction implements ActionCommand {
	private RoomMenuAction game;

	static {
		CalraRel.classLoaded("bdg");
	}

	ResumeGameAction(RoomMenuAction game) {
		this.game = game;
	}

	public final void execute() {
		this.game.room.askTablePassword();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
