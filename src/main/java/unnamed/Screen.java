package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The base screen: shown through AppMain, gets one update per tick, draws its soft key bar and
 * fires the soft key that AppMain decoded. Its soft keys go by several names in the files
 * (leftCommand / leftSoftKey / okItem / okCommand / menuItem, centerCommand / middleSoftKey, rightCommand /
 * rightSoftKey / closeItem); softItem reads them in one place.
 */
public class Screen {
	public MenuItem leftCommand, leftSoftKey, okItem, okCommand, menuItem;
	public MenuItem centerCommand, middleSoftKey;
	public MenuItem rightCommand, rightSoftKey, closeItem;

	// Layout shared by all screens.
	public static int softkeyHeight, footerHeight, titleHeight, itemHeight, rowHeight, lineHeight, padding;
	// The list scroll: scrollOffset is where the list should be, scrollTarget where it is drawn.
	public static int scrollOffset, scrollTarget, maxScroll;

	static {
		CalraRel.classLoaded("Screen");
		initLayout();
	}

	private static void initLayout() {
		// Both bar heights are the small bold system font plus 4 pixels, the font
		// TextRenderer.bold draws the soft key labels in.
		softkeyHeight = footerHeight = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL).getHeight() + 4;
		titleHeight = 20;
		itemHeight = rowHeight = 20;
		lineHeight = 14;
		padding = 6;
	}

	/** Makes this the current screen (or, for a dialog, the one on top). */
	public void show() {
		AppMain.setScreen(this);
	}

	/** Called when the screen becomes current. */
	public void onShow() {
	}

	/** Leaves this screen: a dialog on top is closed, a screen goes back to the menu. */
	public void close() {
		if (AppMain.currentDialog == this) {
			AppMain.closeDialog();
		} else if (AppMain.current == this) {
			AppMain.returnToMenu();
		}
	}

	/** One tick. */
	public void update() {
		handleInput();
	}

	/**
	 * Fires the soft key pressed since the last tick. Called on a screen that is not the one in
	 * front, it hands the front back to that screen (a picker or panel drawn over it closes).
	 */
	public void handleInput() {
		// The soft key is not taken here, so a press is left for the screen in front rather than
		// used up by one behind it.
		if (AppMain.current != this && AppMain.currentDialog != this) {
			show();
			return;
		}
		int k = AppMain.takeSoftKey();
		if (k != 0) {
			fireSoftKey(k);
		}
	}

	/** A raw key code, before the tick sees the decoded keys. */
	public void handleKey(int key) {
	}

	/** The screen's own status line or timers. */
	public void refreshStatus() {
	}

	/** Fire with no middle soft key acts as the left one. */
	protected void fireSoftKey(int k) {
		MenuItem item = softItem(k);
		if (item == null && k == AppMain.CENTER) {
			item = softItem(AppMain.LEFT);
		}
		if (item != null && item.action != null) {
			item.action.run();
		}
	}

	MenuItem softItem(int k) {
		if (k == AppMain.LEFT) {
			// The first non-null name wins, in the order the fields are declared; any k other than
			// LEFT and CENTER reads the right key.
			return leftCommand != null ? leftCommand : leftSoftKey != null ? leftSoftKey : okItem != null ? okItem
					: okCommand != null ? okCommand : menuItem;
		}
		if (k == AppMain.CENTER) {
			return centerCommand != null ? centerCommand : middleSoftKey;
		}
		return rightCommand != null ? rightCommand : rightSoftKey != null ? rightSoftKey : closeItem;
	}

	String softLabel(int k) {
		MenuItem item = softItem(k);
		return item == null ? null : item.label;
	}

	/** Draws the soft key bar. */
	public void paint(Graphics g) {
		AppMain.resetGraphics(g);
		String left = softLabel(AppMain.LEFT), center = softLabel(AppMain.CENTER), right = softLabel(AppMain.RIGHT);
		// With no label on any key the bar is not drawn, so nothing covers the bottom rows.
		if (left == null && center == null && right == null) {
			return;
		}
		int y = AppMain.screenHeight - softkeyHeight;
		g.setColor(0xD9E1F1);
		g.fillRect(0, y, AppMain.screenWidth, softkeyHeight);
		g.setColor(0x4772D5);
		g.drawLine(0, y, AppMain.screenWidth, y);
		if (left != null) {
			// Labels sit 3 pixels in from each edge and 2 below the bar's top line; the last
			// argument is the TextRenderer alignment.
			TextRenderer.bold.draw(g, left, 3, y + 2, 0);
		}
		if (center != null) {
			TextRenderer.bold.draw(g, center, AppMain.screenWidth / 2, y + 2, 2);
		}
		if (right != null) {
			TextRenderer.bold.draw(g, right, AppMain.screenWidth - 3, y + 2, 1);
		}
	}

	/** Scroll limits of the list: subclasses set maxScroll first. */
	public void updateScrollLimit() {
		// Clamps the upper end only.
		if (scrollOffset > maxScroll) {
			scrollOffset = maxScroll;
		}
	}

	/** Moves the drawn scroll half way to where the list should be. */
	public static void refreshScroll() {
		// Halves the gap each tick and snaps once it is under 2: from 0 toward 10 the drawn offset
		// goes 5, 7, 8, then 10.
		scrollTarget += (scrollOffset - scrollTarget) / 2;
		if (Math.abs(scrollOffset - scrollTarget) < 2) {
			scrollTarget = scrollOffset;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Screen");
		// Sets the layout again, as the static initializer does; staticSuperCleaningRoutine zeroes
		// all of it.
		initLayout();
	}

	public static void staticSuperCleaningRoutine() {
		softkeyHeight = footerHeight = titleHeight = itemHeight = rowHeight = lineHeight = padding = 0;
		scrollOffset = scrollTarget = maxScroll = 0;
	}
}
