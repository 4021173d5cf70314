/*
 * Keeps a scrolling log of text wrapped to the panel width, capped at 100 lines, and paints only
 * the rows inside the visible area. Each addLines or addLabeled call appends lines and then runs
 * refreshScroll, which jumps the view to the newest lines. scroll moves one 13-pixel row at a
 * time, and paint reads the resulting scrollY.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ChatLog {
	public boolean visible;
	public String title;
	public MenuItem topItem;
	public MenuItem bottomItem;
	private Vector lines;
	public String hint;
	public int style;
	public boolean scrollable;
	private int scrollY;
	public int viewHeight;
	private int lineHeight;
	private int maxScroll;
	public String head;
	public String tail;

	static {
		CalraRel.classLoaded("box");
	}

	public ChatLog(String title, int style, MenuItem topItem, MenuItem bottomItem, boolean scrollable) {
		this.lines = new Vector();
		this.hint = "";
		this.lineHeight = 13;
		this.maxScroll = 0;
		this.head = "";
		this.tail = "";
		this.title = title;
		// A title shorter than 3 characters serves as both head and tail; otherwise "Clan chat"
		// gives head "Cla" and tail "hat".
		if (title.length() < 3) {
			this.tail = title;
			this.head = title;
		} else {
			this.head = this.title.substring(0, 3);
			this.tail = this.title.substring(title.length() - 3, title.length());
		}
		this.style = style;
		this.topItem = topItem;
		this.bottomItem = bottomItem;
		this.scrollable = scrollable;
		this.viewHeight = ClanPanel.height - 45;
		this.visible = true;
	}

	public final void addLabeled(String label, String text) {
		this.visible = true;
		this.addLines(new StringBuffer(String.valueOf(label)).append(": ").append(text).toString());
	}

	public final void addLines(String text) {
		String[] lines = TextRenderer.normal.wrap(text, ClanPanel.width - 16);
		for (int i = 0; i < lines.length; ++i) {
			this.lines.addElement(lines[i]);
			// keep at most 100 lines
			if (this.lines.size() <= 100) continue;
			// The oldest line is dropped first, so one long wrapped message can push out several
			// earlier lines.
			this.lines.removeElementAt(0);
		}
		this.refreshScroll();
	}

	public final void refreshScroll() {
		int size = this.lines.size();
		ScrollManager.getInstance().update(this.viewHeight, size * this.lineHeight, this.scrollY);
		// maxScroll is negative when all lines fit, which blocks scrolling down.
		this.maxScroll = (size * this.lineHeight - this.viewHeight);
		if (size * this.lineHeight > this.viewHeight) {
			// Aligns the bottom to a whole row: 20 lines give 260 pixels, a viewHeight of 155
			// holds 11 rows (143), so scrollY becomes 117.
			this.scrollY = size * this.lineHeight - this.viewHeight / this.lineHeight * this.lineHeight;
		}
	}

	public final void paint(Graphics graphics) {
		graphics.translate(0, -this.scrollY);
		// draw only the lines inside the visible area
		int first = this.scrollY / this.lineHeight;
		if (first < 0) {
			first = 0;
		}
		// One extra row covers a partly shown line; with scrollY 117 and 20 lines this draws rows
		// 9 to 19.
		int last = first + this.viewHeight / this.lineHeight + 1;
		if (last > this.lines.size()) {
			last = this.lines.size();
		}
		for (int i = first; i < last; ++i) {
			String text = (String)this.lines.elementAt(i);
			if (this.style != 0) {
				TextRenderer.bold.draw(graphics, text, 8, i * this.lineHeight + 5, 0);
				continue;
			}
			TextRenderer.normal.draw(graphics, text, 8, i * this.lineHeight + 5, 0);
		}
	}

	public final void scroll(int direction) {
		// Moving up never goes below 0, moving down needs content taller than the view, and any
		// other direction does nothing.
		if (direction == -1 && this.scrollY >= this.lineHeight) {
			this.scrollY -= this.lineHeight;
		}
		if (direction == 1 && this.maxScroll > 0 && this.scrollY < this.maxScroll) {
			this.scrollY += this.lineHeight;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("box");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
