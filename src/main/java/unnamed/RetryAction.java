/*
 * Runs the bootstrap command held by the given ClanService; the field is read when the command
 * runs, not when it is built.
 */
package unnamed;

import calrarel.CalraRel;

final class RetryAction implements ActionCommand {
	private ClanService menu;

	static {
		CalraRel.classLoaded("bdb");
	}

	RetryAction(ClanService menu) {
		this.menu = menu;
	}

	public final void execute() {
		this.menu.bootstrap.execute();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
