/*
 * Asks the shared network client to refresh the list; nothing on the screen changes in this
 * command.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshListAction implements ActionCommand {
	static {
		CalraRel.classLoaded("bds");
	}

	public final void execute() {
		NetworkClient.getInstance().refreshList();
	}

	RefreshListAction(ClanScreen screen) {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bds");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
