package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * GameScreen2 under the names its ActionCommand callers use. state (settings), FLAGS
 * (valueOptions), pending, saved, current and defaultMode (the open choices, the rows, the
 * selection and the row to go back to) are those callers' own fields; none of them runs. instance
 * is the dealer of the three-card game that the PacketHandler twin hands the results to.
 */
public final class GameBoard extends GameScreen2 {

	public static Dealer instance;
	public static byte[] FLAGS;

	public TableSettings state;

	public Vector pending, saved;
	public int current, defaultMode;

	static {
		CalraRel.classLoaded("GameBoard");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("GameBoard");
	}

	public static void staticSuperCleaningRoutine() {
		// Only the dealer is dropped; the array and the per-board fields belong to instances or
		// stay as they are.
		instance = null;
	}

	public static Vector copyState(GameBoard board) {
		return buildMenu(board);
	}

	public static void setActive(GameBoard board, boolean active) {
		setSubMenuOpen(board, active);
	}

	public static void setBusy(GameBoard board, boolean busy) {
		setModified(board, busy);
	}

	public static boolean isReady(GameBoard board) {
		return isModified(board);
	}

	public static void update(GameBoard board) {
		// flag is copied into value before refreshOptions runs, so the options are built with the
		// new value.
		board.state.value = board.state.flag;
		refreshOptions(board);
	}

	public void flush() {
		finish();
	}

	public void showPanel() {
		reload();
	}

	public void showScreen() {
		refresh();
	}
}
