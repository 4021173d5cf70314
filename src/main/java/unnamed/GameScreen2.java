package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The table settings screen: a list of rows (menu), each opening its list of choices (subMenu).
 * Choosing marks the settings modified; closing the screen sends them when they were modified.
 */
public class GameScreen2 extends Screen {

	/** Player counts offered. */
	public static byte[] valueOptions;
	/**
	 * Index 0 is an empty label so that settings.status values 1 and 2 index this array directly.
	 * A status of 0 shows an empty name, and anything above 2 throws.
	 */
	private static final String[] STATUS_NAMES = { "", "Mở", "Khóa" };

	/** The settings shown and sent. */
	public TableSettings settings;
	/** The rows, and the choices of the open row (null when none is open). */
	public Vector menu, subMenu;
	public int selectedIndex;
	/** The row the open choices belong to; the selection goes back to it when they close. */
	public int defaultIndex;
	private boolean modified, subMenuOpen;
	private MenuItem closeItem, backItem;

	static {
		CalraRel.classLoaded("GameScreen2");
		// The last option is the default player count that reload picks.
		valueOptions = new byte[] { 2, 3, 4 };
	}

	/**
	 * Repeats the static initializer's steps, so the two must be kept alike.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("GameScreen2");
		valueOptions = new byte[] { 2, 3, 4 };
	}

	/**
	 * Until valueOptions is set again, building or refreshing this screen throws
	 * NullPointerException.
	 */
	public static void staticSuperCleaningRoutine() {
		valueOptions = null;
	}

	public GameScreen2() {
		settings = new TableSettings();
		closeItem = new MenuItem("Đóng", new ScreenCloseAction(this));
		backItem = new MenuItem("Quay lại", new ResetStateAction(this));
		leftCommand = new MenuItem("Chọn", new ScreenFinishAction(this));
		// reload marks the settings modified. It needs settings and the two soft-key items to
		// exist first.
		reload();
		// Cleared after reload so a new screen counts as modified only once the player chooses
		// something.
		setModified(this, false);
	}

	/**
	 * Rows 0 and 1 share one open action, and refresh tells them apart by selectedIndex. Row 2
	 * restores the defaults.
	 */
	public static Vector buildMenu(GameScreen2 screen) {
		Vector rows = new Vector();
		ScreenRefreshAction open = new ScreenRefreshAction(screen);
		rows.addElement(new MenuItem("Trạng thái bàn: " + STATUS_NAMES[screen.settings.status], open));
		rows.addElement(new MenuItem("Số người chơi: " + screen.settings.value, open));
		rows.addElement(new MenuItem("Đặt lại mặc định", new RefreshScreenAction(screen)));
		return rows;
	}

	/**
	 * The right soft key is "Quay lại" while choices are open and "Đóng" otherwise.
	 */
	public static void setSubMenuOpen(GameScreen2 screen, boolean open) {
		screen.subMenuOpen = open;
		screen.rightCommand = open ? screen.backItem : screen.closeItem;
	}

	public static boolean isModified(GameScreen2 screen) {
		return screen.modified;
	}

	public static void setModified(GameScreen2 screen, boolean value) {
		screen.modified = value;
	}

	/** After a choice: closes the choices and shows the rows with the new values. */
	public static void refreshOptions(GameScreen2 screen) {
		new ResetStateAction(screen).run();
	}

	/** Opens the choices of the selected row. */
	public void refresh() {
		Vector choices = new Vector();
		// Only row 0 is the status row. Any other index lists the player counts.
		if (selectedIndex == 0) {
			choices.addElement(new MenuItem(STATUS_NAMES[1], new SetStatusOneAction(this)));
			choices.addElement(new MenuItem(STATUS_NAMES[2], new SetStatusTwoAction(this)));
		} else {
			for (int i = 0; i < valueOptions.length; i++) {
				// SetValueAction is given the index into valueOptions, not the count itself.
				choices.addElement(new MenuItem(valueOptions[i] + " người", new SetValueAction(this, i)));
			}
		}
		// Remembered so the owning row stays highlighted under the choices and the selection can
		// return to it.
		defaultIndex = selectedIndex;
		subMenu = choices;
		// From here on, selectedIndex indexes subMenu, not menu.
		selectedIndex = 0;
		setSubMenuOpen(this, true);
	}

	/** "Mặc định": back to an open table for the most players. */
	public void reload() {
		defaultIndex = selectedIndex;
		setModified(this, true);
		settings.status = 1;
		// With {2, 3, 4} this sets 4.
		settings.value = valueOptions[valueOptions.length - 1];
		refreshOptions(this);
	}

	/** "Chọn": runs the selected row or choice. */
	public void finish() {
		// selectedIndex must lie within the list on show, or elementAt throws.
		Vector list = subMenuOpen ? subMenu : menu;
		((MenuItem) list.elementAt(selectedIndex)).action.run();
	}

	public void update() {
		Vector list = subMenuOpen ? subMenu : menu;
		if (AppMain.keys[2]) {
			AppMain.keys[2] = false;
			// Adding size - 1 instead of subtracting 1 keeps the result non-negative. In a 3-row
			// list, 0 becomes 2. An empty list throws ArithmeticException.
			selectedIndex = (selectedIndex + list.size() - 1) % list.size();
		} else if (AppMain.keys[8]) {
			AppMain.keys[8] = false;
			selectedIndex = (selectedIndex + 1) % list.size();
		}
		// A tap selects the row under it and runs it at once.
		if (AppScreen.pointerPressed) {
			for (int i = 0; i < list.size(); i++) {
				if (AppScreen.isInside(0, rowY(i), AppMain.screenWidth, Screen.itemHeight)) {
					selectedIndex = i;
					finish();
					break;
				}
			}
		}
		super.update();
	}

	private int rowY(int i) {
		// Choices start one empty row below the last menu row. With 3 rows, choice 0 sits at
		// titleHeight + 6 + 4 * itemHeight.
		return Screen.titleHeight + 6 + (subMenuOpen ? (menu.size() + 1) * Screen.itemHeight : 0) + i * Screen.itemHeight;
	}

	public void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, AppMain.screenWidth, AppMain.screenHeight);
		AppMain.painter.drawTitle(g, "CÀI ĐẶT BÀN", "", "");
		for (int i = 0; i < menu.size(); i++) {
			int y = Screen.titleHeight + 6 + i * Screen.itemHeight;
			// While choices are open, the row they belong to stays highlighted.
			if (i == (subMenuOpen ? defaultIndex : selectedIndex)) {
				AppMain.painter.drawHighlight(g, 1, y, AppMain.screenWidth - 2, Screen.itemHeight);
			}
			TextRenderer.small.drawText(g, ((MenuItem) menu.elementAt(i)).label, 8, y + 2, 0);
		}
		if (subMenuOpen) {
			for (int i = 0; i < subMenu.size(); i++) {
				int y = rowY(i);
				if (i == selectedIndex) {
					AppMain.painter.drawHighlight(g, 16, y, AppMain.screenWidth - 32, Screen.itemHeight);
				}
				TextRenderer.small.drawText(g, ((MenuItem) subMenu.elementAt(i)).label, 24, y + 2, 0);
			}
		}
		super.paint(g);
	}
}
