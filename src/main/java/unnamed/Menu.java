/*
 * Shows one popup in three modes, chosen by which fields are set: a list when items is non-null, a
 * wrapped message when only lines is set, or a text input on the shared message screen. select
 * closes the popup before it runs the chosen entry or the stored command.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The popup shown on top of the current screen, one at a time: a list of entries (MenuItem or
 * ActionEntry), a message with up to three soft keys, or a text input (shown by the shared
 * MessageScreen, whose field this popup also names field / input / textField).
 */
public class Menu extends Screen {
	public Vector items;
	public int selected;
	public String[] lines;
	// What the input's OK (or a confirm's yes) runs.
	public ActionCommand command;
	public TextField2 field, input, textField;

	static {
		CalraRel.classLoaded("Menu");
	}

	/**
	 * AppMain.messageScreen must exist before any Menu is built, since all three field names point
	 * at its text field.
	 */
	public Menu() {
		field = input = textField = AppMain.messageScreen.textField;
	}

	// ---- list ----

	public void show(Vector entries, int index) {
		// List mode: clearing lines and command sends select and paint down the list path.
		items = entries;
		selected = index;
		lines = null;
		command = null;
		leftCommand = new MenuItem("Chọn", new MenuAction(this));
		centerCommand = null;
		rightCommand = new MenuItem("Đóng", new ClearWaitCommand());
		show();
	}

	public void showMenu(Vector entries, int index) {
		show(entries, index);
	}

	public void setItems(Vector entries, int index) {
		show(entries, index);
	}

	public void showItems(Vector entries, int index) {
		show(entries, index);
	}

	/** Runs the chosen entry, the input's OK command, or (a message) closes. */
	public void select() {
		// The entry and the command are read before the dialog closes. An out-of-range index or a
		// missing list gives null, so a message with no command just closes.
		Object entry = items != null && selected >= 0 && selected < items.size() ? items.elementAt(selected) : null;
		ActionCommand c = command;
		AppMain.closeDialog();
		if (entry instanceof MenuItem) {
			MenuItem m = (MenuItem) entry;
			if (m.action != null) {
				m.action.run();
			}
		} else if (entry instanceof ActionEntry) {
			ActionEntry e = (ActionEntry) entry;
			if (e.action != null) {
				e.action.execute();
			}
		} else if (items == null && c != null) {
			c.execute();
		}
	}

	// ---- message with soft keys ----

	public void showChoices(String text, MenuItem left, MenuItem center, MenuItem right) {
		items = null;
		command = null;
		setText(text);
		leftCommand = left;
		centerCommand = center;
		rightCommand = right;
		show();
	}

	public void show(String text, MenuItem left, MenuItem center, MenuItem right) {
		showChoices(text, left, center, right);
	}

	public void setText(String text) {
		// Wraps to 30 px less than the screen width, e.g. 210 px on a 240 px screen.
		lines = TextRenderer.normal.wrap(text, AppMain.screenWidth - 30);
	}

	// ---- text input ----

	public void show(String title, Action ok, int inputMode) {
		items = null;
		command = null;
		AppMain.messageScreen.showMessage(title, ok, inputMode);
	}

	public void show(String title, ActionCommand ok, int inputMode) {
		// The command is set after the call because that show clears it.
		show(title, new MenuAction(this), inputMode);
		command = ok;
	}

	public void addInput(String title, ActionCommand ok, int inputMode) {
		show(title, ok, inputMode);
	}

	public void add(String title, ActionCommand ok, int inputMode) {
		show(title, ok, inputMode);
	}

	// ---- on top, or gone ----

	public void show() {
		AppMain.showDialog(this);
	}

	public void open() {
		show();
	}

	public void hide() {
		close();
	}

	public void clear() {
		close();
	}

	public void refresh() {
		close();
	}

	public void showGame() {
		close();
	}

	public void update() {
		if (items != null) {
			// Up and down wrap around: with 5 items, up from 0 gives 4. The flag is reset so that
			// one press moves one row.
			if (AppMain.keys[2]) {
				AppMain.keys[2] = false;
				selected = selected > 0 ? selected - 1 : items.size() - 1;
			} else if (AppMain.keys[8]) {
				AppMain.keys[8] = false;
				selected = selected < items.size() - 1 ? selected + 1 : 0;
			}
			if (AppMain.pointerPressed) {
				int row = AppMain.pointerRow(listTop(), itemHeight);
				if (AppMain.pointerX < listWidth() && row >= 0 && row < items.size()) {
					// Tapping the highlighted row chooses it and returns, skipping the Screen
					// update once the popup has closed. Tapping another row only moves the
					// highlight.
					if (row == selected) {
						select();
						return;
					}
					selected = row;
				}
			}
		}
		super.update();
	}

	int listWidth() {
		return AppMain.screenWidth * 3 / 4;
	}

	int listTop() {
		// Anchors the list above the soft keys with a 4 px gap: a 320 px screen, 20 px soft keys
		// and five 20 px rows give 196.
		return AppMain.screenHeight - softkeyHeight - items.size() * itemHeight - 4;
	}

	static String label(Object entry) {
		// Any entry that is not a MenuItem is cast to ActionEntry.
		return entry instanceof MenuItem ? ((MenuItem) entry).label : ((ActionEntry) entry).name;
	}

	public void paint(Graphics g) {
		if (items != null) {
			int top = listTop();
			int w = listWidth();
			g.setColor(0x1E3C78);
			g.fillRect(0, top - 2, w + 2, items.size() * itemHeight + 6);
			g.setColor(0xF0F4FF);
			g.fillRect(1, top - 1, w, items.size() * itemHeight + 4);
			for (int i = 0; i < items.size(); i++) {
				if (i == selected) {
					AppMain.painter.drawHighlight(g, 2, top + i * itemHeight, w - 2, itemHeight);
				}
				TextRenderer.normal.draw(g, label(items.elementAt(i)), 8, top + i * itemHeight + 3, 0);
			}
		} else if (lines != null) {
			// Centres the box above the soft keys: 3 lines of 16 px plus 12 give 60, so a 320 px
			// screen with 20 px keys puts it at y 120.
			int h = lines.length * lineHeight + 12;
			int y = (AppMain.screenHeight - softkeyHeight - h) / 2;
			AppMain.frame.paint(g, 10, y, AppMain.screenWidth - 20, h, lines);
		}
		super.paint(g);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Menu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
