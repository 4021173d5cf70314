package unnamed;

import calrarel.CalraRel;

/** The scroll bar of a text box: its view height, content height and position. */
public class ScrollBar {
	private static ScrollBar instance;
	public int viewHeight, contentHeight, position;

	static {
		CalraRel.classLoaded("ScrollBar");
	}

	public static ScrollBar getInstance() {
		if (instance == null) {
			instance = new ScrollBar();
		}
		return instance;
	}

	public final void update(int viewHeight, int contentHeight, int position) {
		this.viewHeight = viewHeight;
		this.contentHeight = contentHeight;
		this.position = position;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ScrollBar");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
