/*
 * Draws strings in one system font and one colour, and measures and wraps them. init builds the
 * shared renderers once the class loads, with several static names pointing at one object. wrap
 * splits the text at each newline, and wrapLine breaks each resulting paragraph by measured width.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Draws text with a MIDP Font in one colour. Alignment: 0 left, 1 right, 2 centred on x. Four
 * renderers, each under all the names the files use (floating, FlyingText's, is left unset:
 * FlyingText never runs).
 */
public class TextRenderer {
	public static TextRenderer normal, regular, font, instance;
	public static TextRenderer bold, boldFont, bigFont, highlight;
	public static TextRenderer small, smallFont, plainFont, floating;
	public static TextRenderer large;

	public final Font face;
	public final int color;

	static {
		CalraRel.classLoaded("TextRenderer");
		init();
	}

	private static void init() {
		normal = regular = font = instance = new TextRenderer(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0x000000);
		bold = boldFont = bigFont = highlight = new TextRenderer(Font.STYLE_BOLD, Font.SIZE_SMALL, 0x102A70);
		small = smallFont = plainFont = new TextRenderer(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0x303030);
		large = new TextRenderer(Font.STYLE_BOLD, Font.SIZE_LARGE, 0x102A70);
	}

	public TextRenderer(int style, int size, int color) {
		this.face = Font.getFont(Font.FACE_SYSTEM, style, size);
		this.color = color;
	}

	public final void draw(Graphics g, String text, int x, int y, int align) {
		g.setFont(face);
		g.setColor(color);
		// Any align value other than 1 or 2 falls back to a left anchor.
		int anchor = align == 2 ? Graphics.TOP | Graphics.HCENTER : align == 1 ? Graphics.TOP | Graphics.RIGHT
				: Graphics.TOP | Graphics.LEFT;
		g.drawString(text, x, y, anchor);
	}

	public final void drawText(Graphics g, String text, int x, int y, int align) {
		draw(g, text, x, y, align);
	}

	public final void drawString(Graphics g, String text, int x, int y, int align) {
		draw(g, text, x, y, align);
	}

	public final int measure(String text) {
		return face.stringWidth(text);
	}

	public final int width(String text) {
		return measure(text);
	}

	public final int getWidth(String text) {
		return measure(text);
	}

	/** Breaks text into lines no wider than maxWidth, at spaces where it can and at '\n'. */
	public final String[] wrap(String text, int maxWidth) {
		Vector out = new Vector();
		int start = 0;
		// The test uses <= so that a trailing newline gives a final empty line; "a\n" yields "a"
		// and then "".
		while (start <= text.length()) {
			int nl = text.indexOf('\n', start);
			String para = nl < 0 ? text.substring(start) : text.substring(start, nl);
			wrapLine(para, maxWidth, out);
			if (nl < 0) {
				break;
			}
			start = nl + 1;
		}
		String[] lines = new String[out.size()];
		out.copyInto(lines);
		return lines;
	}

	private void wrapLine(String line, int maxWidth, Vector out) {
		// A one-character line is never split, even when it is wider than maxWidth.
		while (measure(line) > maxWidth && line.length() > 1) {
			int cut = line.length();
			// cut shrinks until the prefix fits, but it stops at one character so that each pass
			// removes at least one.
			while (cut > 1 && measure(line.substring(0, cut)) > maxWidth) {
				cut--;
			}
			// The break moves back to the last space at or before cut when one lies past index 0.
			// The rest is trimmed, so the next line starts without that space.
			int space = line.lastIndexOf(' ', cut);
			if (space > 0) {
				cut = space;
			}
			out.addElement(line.substring(0, cut));
			line = line.substring(cut).trim();
		}
		out.addElement(line);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("TextRenderer");
		init();
	}

	/**
	 * floating is not cleared here, since init never sets it.
	 */
	public static void staticSuperCleaningRoutine() {
		normal = regular = font = instance = null;
		bold = boldFont = bigFont = highlight = null;
		small = smallFont = plainFont = null;
		large = null;
	}
}
