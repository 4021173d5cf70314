package unnamed;

import calrarel.CalraRel;

/**
 * "OK" of the vibration setting: keeps the level and leaves the screen.
 */
final class ApplyOptionsCommand implements ActionCommand {

	private VibrateOptionScreen screen;

	static {
		CalraRel.classLoaded("ApplyOptionsCommand");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ApplyOptionsCommand");
	}

	public static void staticSuperCleaningRoutine() {
	}

	ApplyOptionsCommand(VibrateOptionScreen screen) {
		this.screen = screen;
	}

	public void execute() {
		// The level is stored before saveOptions writes the options, and the screen closes only
		// after both.
		MathUtil.setSetting("vibrate", screen.vibrateLevel);
		AppScreen.saveOptions();
		screen.close();
	}
}
