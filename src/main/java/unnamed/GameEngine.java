/*
 * Passes ScreenContext's static setRunning, setState and refreshState, and its instance reset,
 * under the names setActive, setStep, restoreState and reload. shutdown hands over to
 * AppMain.shutdown.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * ScreenContext under the names its ActionCommand callers use.
 */
public final class GameEngine extends ScreenContext {

	static {
		CalraRel.classLoaded("GameEngine");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("GameEngine");
	}

	/**
	 * Empty because the class declares no static fields to clear.
	 */
	public static void staticSuperCleaningRoutine() {
	}

	public static void setActive(GameEngine menu, boolean active) {
		setRunning(menu, active);
	}

	public static void setStep(GameEngine menu, int step) {
		setState(menu, step);
	}

	public static void restoreState(GameEngine menu) {
		refreshState(menu);
	}

	public void reload() {
		reset();
	}

	public static void shutdown() {
		AppMain.shutdown();
	}
}
