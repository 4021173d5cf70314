package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A guild's identity: its id and its badge (an Icon of kind 2 whose picture number is the guild
 * id, like Player.timer).
 */
public final class GuildInfo {
	public int id;
	public Icon icon;

	static {
		CalraRel.classLoaded("GuildInfo");
	}

	public GuildInfo(int id) {
		this.id = id;
		// Icon's constructor ignores its second argument.
		this.icon = new Icon(2, 0);
		// The cast keeps the low 16 bits, so ids above 32767 wrap to negative picture numbers.
		this.icon.id = (short) id;
	}

	/** Draws the badge at (x, y) with the given anchor. */
	public final void paint(Graphics g, int x, int y, int anchor) {
		this.icon.draw(g, x, y, anchor);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("GuildInfo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
