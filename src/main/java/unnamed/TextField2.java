package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * One-line text input drawn on the canvas. Phone keys type letters by multi-tap (press a key again
 * within a second to step to its next letter), '*' switches upper/lower case, '#' switches between
 * letters and digits, the clear key deletes the last character. Other printable key codes (a
 * computer keyboard) are typed as they are.
 */
public final class TextField2 {

	/** Any text. */
	public static final int MODE_TEXT = 0;
	/** Digits only (amounts). */
	public static final int MODE_NUMBER = 1;
	/** Any text, drawn as '*'. */
	public static final int MODE_PASSWORD = 2;
	/** Account names. */
	public static final int MODE_NAME = 3;

	/**
	 * Characters per phone key, indexed by digit; each key's own digit comes last, so multi-tap
	 * reaches it after the letters.
	 */
	private static final String[] KEY_CHARS = { " 0", ".,?!@_-1", "abc2", "def3", "ghi4", "jkl5", "mno6", "pqrs7",
			"tuv8", "wxyz9" };
	private static final long TAP_DELAY = 1000L;
	private static Font font;

	public int x, y, width, maxLength = 32;
	public boolean focus = true;
	public boolean enabled = true;

	private StringBuffer text = new StringBuffer();
	private int inputMode;
	private boolean upperCase;
	private boolean digits;
	private int lastKey = -1;
	private int tapIndex;
	private long lastKeyTime;
	private int blink;

	static {
		CalraRel.classLoaded("TextField2");
		font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("TextField2");
		font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	}

	public static void staticSuperCleaningRoutine() {
		font = null;
	}

	/** Letters a-z, A-Z and digits: the characters an account name may hold. */
	public static boolean isValidChar(char ch) {
		return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9');
	}

	public String getText() {
		return text.toString();
	}

	public void setText(String value) {
		text.setLength(0);
		text.append(value);
		lastKey = -1;
	}

	/** Deletes the last character. */
	public void clear() {
		if (text.length() > 0) {
			text.setLength(text.length() - 1);
		}
		lastKey = -1;
	}

	public void setInputMode(int mode) {
		inputMode = mode;
		digits = mode == MODE_NUMBER;
		upperCase = false;
		lastKey = -1;
	}

	public int getHeight() {
		return font.getHeight() + 4;
	}

	/** Takes a raw key code; returns true when the field used the key. */
	public boolean handleKey(int key) {
		if (!enabled || !focus) {
			return false;
		}
		// -8 and 8 (backspace) both delete; this is checked before the digits, and '8' is code 56,
		// not 8.
		if (key == -8 || key == 8) {
			clear();
			return true;
		}
		if (key == '*') {
			upperCase = !upperCase;
			lastKey = -1;
			return true;
		}
		if (key == '#') {
			// A number field stays on digits whatever '#' is pressed.
			if (inputMode != MODE_NUMBER) {
				digits = !digits;
			}
			lastKey = -1;
			return true;
		}
		if (key >= '0' && key <= '9') {
			if (digits) {
				append((char) key);
				return true;
			}
			String chars = KEY_CHARS[key - '0'];
			long now = System.currentTimeMillis();
			// Cycling needs the same key within TAP_DELAY and a character to replace; otherwise a
			// new character starts.
			if (key == lastKey && now - lastKeyTime < TAP_DELAY && text.length() > 0) {
				// Same key again in time: replace the pending character by the next one.
				for (int step = 0; step < chars.length(); step++) {
					// Goes at most once round the key's characters, skipping any the mode refuses:
					// '2' pressed three times gives a, b, then c.
					tapIndex = (tapIndex + 1) % chars.length();
					if (accepts(chars.charAt(tapIndex))) {
						break;
					}
				}
				text.setCharAt(text.length() - 1, caseOf(chars.charAt(tapIndex)));
			} else {
				tapIndex = 0;
				while (tapIndex < chars.length() && !accepts(chars.charAt(tapIndex))) {
					tapIndex++;
				}
				// A full field or a key with no accepted character still counts as a used key.
				if (tapIndex == chars.length() || !append(caseOf(chars.charAt(tapIndex)))) {
					return true;
				}
			}
			lastKey = key;
			lastKeyTime = now;
			return true;
		}
		// The remaining printable ASCII is typed as it is, still limited by maxLength and the
		// mode.
		if (key >= 32 && key < 127) {
			lastKey = -1;
			append((char) key);
			return true;
		}
		return false;
	}

	private char caseOf(char ch) {
		return upperCase ? Character.toUpperCase(ch) : ch;
	}

	/** A number field takes digits only; the others take what is typed, and their forms check it. */
	private boolean accepts(char ch) {
		return inputMode != MODE_NUMBER || (ch >= '0' && ch <= '9');
	}

	private boolean append(char ch) {
		// Every typed character passes here, so typing stops at maxLength; setText does not come
		// through here and has no such limit.
		if (text.length() >= maxLength || !accepts(ch)) {
			return false;
		}
		text.append(ch);
		return true;
	}

	/** Called once a frame: ends a pending multi-tap after the delay and blinks the caret. */
	public void update() {
		// Ends the tap window even with no new key, so the next press of the same key starts a new
		// character.
		if (lastKey != -1 && System.currentTimeMillis() - lastKeyTime >= TAP_DELAY) {
			lastKey = -1;
		}
		blink++;
	}

	public void paint(Graphics g) {
		int h = getHeight();
		g.setColor(enabled ? 0xFFFFFF : 0xDDDDDD);
		g.fillRect(x, y, width, h);
		g.setColor(focus && enabled ? 0x0055CC : 0x808080);
		g.drawRect(x, y, width - 1, h - 1);
		String shown = getText();
		if (inputMode == MODE_PASSWORD) {
			StringBuffer stars = new StringBuffer();
			for (int i = 0; i < shown.length(); i++) {
				stars.append('*');
			}
			shown = stars.toString();
		}
		String modeName = digits ? "123" : (upperCase ? "ABC" : "abc");
		int modeWidth = focus ? font.stringWidth(modeName) + 4 : 0;
		// The text gets the width less 3 pixels on each side, less the mode label while focused.
		int room = width - 6 - modeWidth;
		// Long text keeps its end in view: the caret is always at the end.
		int textX = x + 3;
		int textWidth = font.stringWidth(shown);
		if (textWidth > room) {
			// Shifts the text left by its overflow, so the end and caret stay visible and the
			// start is clipped.
			textX -= textWidth - room;
		}
		int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
		// Clips to the text room; the caller's clip is restored below so later drawing is not cut.
		g.clipRect(x + 2, y, room + 1, h);
		g.setFont(font);
		g.setColor(enabled ? 0x000000 : 0x808080);
		g.drawString(shown, textX, y + 2, Graphics.TOP | Graphics.LEFT);
		// The caret shows for 5 updates and hides for the next 5.
		if (focus && enabled && (blink / 5) % 2 == 0) {
			g.drawLine(textX + textWidth, y + 2, textX + textWidth, y + h - 3);
		}
		g.setClip(clipX, clipY, clipW, clipH);
		if (focus && enabled) {
			g.setColor(0x808080);
			g.drawString(modeName, x + width - 3, y + 2, Graphics.TOP | Graphics.RIGHT);
		}
	}

	/** The text typed so far, as BetAmountAction reads it. */
	public String text() {
		return getText();
	}
}
