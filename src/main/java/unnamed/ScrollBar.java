package unnamed;

import calrarel.CalraRel;

/** The scroll bar of a text box (ChatBox, ChatLog); nothing draws it. */
public class ScrollBar {
	private static ScrollBar instance;

	static {
		CalraRel.classLoaded("ScrollBar");
	}

	/**
	 * One shared instance, made on first use; staticSuperCleaningRoutine drops it.
	 */
	public static ScrollBar getInstance() {
		if (instance == null) {
			instance = new ScrollBar();
		}
		return instance;
	}

	public final void update(int viewHeight, int contentHeight, int position) {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ScrollBar");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
