package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The skin every screen is drawn on: the background, dimmed copies of it, framed text boxes,
 * title bands, selection highlights and chat bubbles.
 */
public class ScreenHost {
	private static final int TOP = 0x4772D5, BOTTOM = 0xD9E1F1;

	static {
		CalraRel.classLoaded("ScreenHost");
	}

	/** The background: a vertical gradient over the whole screen. */
	public final void paint(Graphics g) {
		int h = AppMain.screenHeight;
		// Bands of 4 pixels: the colour steps from TOP at y 0 toward BOTTOM, and the last band
		// stops just short of BOTTOM.
		for (int y = 0; y < h; y += 4) {
			g.setColor(blend(TOP, BOTTOM, y, h));
			g.fillRect(0, y, AppMain.screenWidth, 4);
		}
	}

	/**
	 * The background under a black veil of the given strength (0..255): each band darkened (the host's
	 * drawRGB does not blend its alpha, it painted the screen black).
	 */
	public final void paint(Graphics g, int alpha) {
		int h = AppMain.screenHeight;
		for (int y = 0; y < h; y += 4) {
			// Mixes each band toward black by alpha/255: 0 leaves it, 255 gives black, 128 about
			// halves each channel.
			g.setColor(blend(blend(TOP, BOTTOM, y, h), 0, alpha, 255));
			g.fillRect(0, y, AppMain.screenWidth, 4);
		}
	}

	public final void drawBackground(Graphics g, int alpha) {
		paint(g, alpha);
	}

	/** A framed box with lines of text, centred. */
	public final void paint(Graphics g, int x, int y, int w, int h, String[] lines) {
		g.setColor(0x1E3C78);
		g.fillRoundRect(x, y, w, h, 8, 8);
		g.setColor(0xF0F4FF);
		g.fillRoundRect(x + 2, y + 2, w - 4, h - 4, 8, 8);
		if (lines == null) {
			return;
		}
		int lineY = y + 6;
		for (int i = 0; i < lines.length; i++) {
			TextRenderer.normal.draw(g, lines[i], x + w / 2, lineY, 2);
			lineY += Screen.lineHeight;
		}
	}

	/** The loading picture: background, the game's name and a growing bar. */
	public final void paintAll(Graphics g) {
		paint(g);
		TextRenderer.large.draw(g, "Game Bài", AppMain.centerX, AppMain.centerY - 30, 2);
		int w = AppMain.screenWidth / 2;
		int x = AppMain.centerX - w / 2;
		g.setColor(0x1E3C78);
		g.drawRect(x, AppMain.centerY, w, 6);
		// The bar is full at frame 60 and stays full; with w 120 each frame adds 2 pixels.
		g.fillRect(x, AppMain.centerY, Math.min(w, AppMain.frameCount * w / 60), 6);
		TextRenderer.small.draw(g, "Đang tải...", AppMain.centerX, AppMain.centerY + 12, 2);
	}

	/** A title band with the title, and a left and a right note under it. */
	public final void drawTitle(Graphics g, String title, String left, String right) {
		paint(g);
		int h = Screen.titleHeight + 5;
		g.setColor(0x1E3C78);
		g.fillRect(0, 0, AppMain.screenWidth, h);
		TextRenderer.bold.draw(g, title, AppMain.centerX, 3, 2);
		// Both notes must be non-null; the line under the band is drawn only when one of them has
		// text.
		if (left.length() > 0 || right.length() > 0) {
			TextRenderer.small.draw(g, left, 4, h + 2, 0);
			TextRenderer.small.draw(g, right, AppMain.screenWidth - 4, h + 2, 1);
		}
	}

	public final void drawHeader(Graphics g, String title, String left, String right) {
		drawTitle(g, title, left, right);
	}

	public final void drawHighlight(Graphics g, int x, int y, int w, int h) {
		g.setColor(0xDDAA11);
		g.fillRoundRect(x, y, w, h, 6, 6);
	}

	/** A chat bubble (note: y first). */
	public final void drawBubble(Graphics g, int y, int x, int w, int h) {
		g.setColor(0x303030);
		// The outer box is 1 pixel larger than w and h, which leaves a dark edge around the white
		// inside.
		g.fillRoundRect(x, y, w + 1, h + 1, 10, 10);
		g.setColor(0xFFFFFF);
		g.fillRoundRect(x + 1, y + 1, w - 1, h - 1, 10, 10);
	}

	/** What is kept when the game is left: the player's settings. */
	public final byte[] getState() {
		return Log.saveSettings();
	}

	public final byte[] getSaveData() {
		return getState();
	}

	private static int blend(int a, int b, int step, int steps) {
		// Per channel a + (b - a) * step / steps: red 0x47 to 0xD9 at step 1 of 2 gives 0x47 +
		// 0x92 / 2 = 0x90.
		int r = ((a >> 16) & 0xFF) + (((b >> 16) & 0xFF) - ((a >> 16) & 0xFF)) * step / steps;
		int gr = ((a >> 8) & 0xFF) + (((b >> 8) & 0xFF) - ((a >> 8) & 0xFF)) * step / steps;
		int bl = (a & 0xFF) + ((b & 0xFF) - (a & 0xFF)) * step / steps;
		return (r << 16) | (gr << 8) | bl;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ScreenHost");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
