package unnamed;

import calrarel.CalraRel;

/**
 * The settings of a table that its owner sends: status 1 open, 2 locked; value, the number of
 * players (flag is its name on GameBoard's side).
 */
public final class TableSettings {

	public byte status;
	/**
	 * Two separate bytes: whoever writes the count must set the name its reader uses.
	 */
	public byte value, flag;

	static {
		CalraRel.classLoaded("TableSettings");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("TableSettings");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
