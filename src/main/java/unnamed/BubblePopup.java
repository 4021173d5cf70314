/*
 * Speech-bubble overlay that shows up to three wrapped text lines or one animated emoticon image.
 * setText must run before showAt, because showAt places the box using the width and height that
 * setText computes. showAt then clamps the box onto the screen and removes an earlier popup of the
 * same type from AppScreen.overlays. On each tick, refresh counts down the lifetime and moves the
 * emoticon offset, and paint draws at the stored position plus that offset.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class BubblePopup extends UiComponent {
	private String[] lines;
	private int width;
	private int height;
	/**
	 * Index into EmoticonPicker.emoticons, or -1 for text mode; refresh and paint take the
	 * emoticon path whenever it is not -1.
	 */
	private int iconIndex;
	private MovingPoint offset;
	/**
	 * For emoticon 0, x is the frame counter into frameOffsets; for the bobbing emoticons, x and y
	 * hold the step direction, +1 or -1.
	 */
	private MovingPoint velocity;
	/**
	 * Ticks left before refresh removes the popup; zero or a negative value never counts down.
	 */
	private int lifetime;
	/**
	 * Passed to font.wrap as its second argument; the constructor sets it to 60.
	 */
	private int delay;
	private int posY;
	private int posX;
	private int type;
	/**
	 * For each line, its index in LabelTable.labels, or -1 to draw the line as text.
	 */
	private int[] lineIcons;
	/**
	 * Ten values i * 36 (0, 36, ..., 324), passed through MathUtil.toAngle for the circling
	 * emoticon.
	 */
	private static int[] frameOffsets;

	static {
		CalraRel.classLoaded("bfm");
		ResourceLoader.loadBundle("/main");
		new SpriteSheet(ResourceLoader.loadImage("arrowPopup"), 9, 9);
		ResourceLoader.cache = null;
		BubblePopup.frameOffsets = new int[10];
		for (int i = 0; i < 10; ++i) {
			BubblePopup.frameOffsets[i] = i * 9 * 4;
		}
	}

	public BubblePopup() {
		this.iconIndex = -1;
		this.offset = new MovingPoint();
		this.velocity = new MovingPoint(1, 1);
		this.posY = 20;
		this.delay = 60;
	}

	public final void showAt(final int lifetime, final int type, final int x, final int y) {
		this.type = type;
		switch (type) {
		case 0: {
			GameScreen3.players.size();
			break;
		}
		default:
			break;
		}
		// Centres the box on (x, y); type 2 moves it up another half height, so its bottom edge
		// sits near y.
		this.posX = x - this.width / 2;
		this.posY = y - this.height / 2;
		if (type == 2) {
			this.posY -= this.height / 2;
		}
		// The clamps run in this order, so a later clamp wins, and a box wider than the screen
		// keeps its right edge at screenWidth even if posX drops below 3. The bottom clamp keeps 9
		// more pixels clear above the footer. Example: x = 5 and width 40 give posX -15, which is
		// raised to 3.
		if (this.posX < 3) {
			this.posX = 3;
		}
		if (this.posX + this.width > AppScreen.screenWidth) {
			this.posX = AppScreen.screenWidth - this.width;
		}
		if (this.posY < 10) {
			this.posY = 10;
		}
		if (this.posY + this.height + 9 > AppScreen.screenHeight - BaseScreen.footerHeight) {
			this.posY = AppScreen.screenHeight - BaseScreen.footerHeight - (this.height + 9);
		}
		this.lifetime = lifetime;
		// only one popup of each type is shown at a time
		for (int i = 0; i < AppScreen.overlays.size(); ++i) {
			final UiComponent component = (UiComponent) AppScreen.overlays.elementAt(i);
			if (component instanceof BubblePopup) {
				final BubblePopup popup = (BubblePopup) component;
				// Only the first popup with a matching type is removed before the loop stops.
				if (popup.type == this.type) {
					AppScreen.overlays.removeElement(popup);
					break;
				}
			}
		}
		super.show();
	}

	public final void setText(final String s) {
		// Null, empty and single-space strings leave the earlier content in place.
		if (s == null || s.equals("") || s.equals(" ")) {
			return;
		}
		if (s != null) {
			for (int i = 0; i < LabelTable.emoticonCodes.length; ++i) {
				// Text equal to "~" plus an emoticon code switches to emoticon mode and restarts
				// its animation from offset (0, 0) with velocity (1, 1).
				if (s.equals(new StringBuffer("~").append(LabelTable.emoticonCodes[i]).toString())) {
					this.velocity.x = 1;
					this.velocity.y = 1;
					this.offset.x = 0;
					this.offset.y = 0;
					this.iconIndex = i;
					break;
				}
			}
		}
		this.lines = TextRenderer2.font.wrap(s, this.delay);
		if (this.lines.length > 3) {
			// keep only the last three lines
			final String[] lastLines = new String[3];
			// With five lines, indexes 4, 3 and 2 fill slots 2, 1 and 0, so the original order is
			// kept.
			int source = this.lines.length - 1;
			for (int i = 2; i >= 0; --i) {
				lastLines[i] = this.lines[source--];
			}
			this.lines = lastLines;
		}
		for (int i = 0; i < this.lines.length; ++i) {
			this.lines[i] = this.lines[i].trim();
		}
		this.width = 0;
		for (int i = 0; i < this.lines.length; ++i) {
			// Box width is the widest line's measured width plus 10, never less than 30.
			final int lineWidth = TextRenderer2.font.measure(this.lines[i]) + 10;
			if (this.width < lineWidth) {
				this.width = lineWidth;
			}
		}
		if (this.width < 30) {
			this.width = 30;
		}
		this.lineIcons = new int[this.lines.length];
		for (int i = 0; i < this.lines.length; ++i) {
			// A line that exactly equals a label is later drawn as a sprite frame instead of text.
			this.lineIcons[i] = indexOfLabel(this.lines[i]);
		}
		// Each line takes 18 pixels; emoticon mode overrides both sizes with a fixed 50 by 50 box.
		this.height = this.lines.length * 18;
		if (this.iconIndex != -1) {
			this.width = 50;
			this.height = 50;
		}
	}

	private static int indexOfLabel(final String string) {
		for (int i = 0; i < LabelTable.labels.length; ++i) {
			if (string.equals(LabelTable.labels[i])) {
				return i;
			}
		}
		return -1;
	}

	public final void refresh() {
		// Only a positive lifetime counts down, and the popup leaves the overlays on the tick it
		// reaches zero.
		if (this.lifetime > 0) {
			--this.lifetime;
			if (this.lifetime == 0) {
				AppScreen.overlays.removeElement(this);
			}
		}
		if (this.iconIndex != -1) {
			switch (this.iconIndex) {
			case 0: {
				// Fixed-point circle of radius 5: the cos and sin results are shifted right by 10,
				// and y is negated. The counter wraps from 9 to 0, giving ten positions.
				this.offset.x = 5
						* MathUtil.cos(MathUtil.toAngle(BubblePopup.frameOffsets[this.velocity.x])) >> 10;
				this.offset.y = -(5
						* MathUtil.sin(MathUtil.toAngle(BubblePopup.frameOffsets[this.velocity.x]))) >> 10;
				++this.velocity.x;
				if (this.velocity.x >= 10) {
					this.velocity.x = 0;
					break;
				}
				break;
			}
			case 1:
			case 4:
			case 7:
			{
				// Moves 2 pixels per tick and reverses once past 4: 2, 4, 6, then 4, 2, 0, -2, -4,
				// -6, and back.
				this.offset.y += this.velocity.y << 1;
				if (Math.abs(this.offset.y) > 4) {
					final MovingPoint y = this.velocity;
					y.y = -y.y;
					break;
				}
				break;
			}
			case 3:
			case 9:
			{
				// The same back-and-forth movement as cases 1, 4 and 7, on the x axis.
				this.offset.x += this.velocity.x << 1;
				if (Math.abs(this.offset.x) > 4) {
					final MovingPoint y = this.velocity;
					y.x = -y.x;
					break;
				}
				break;
			}
			case 2:
			case 5:
			case 6:
			case 8:
			{
				// Jitter: a new random offset on each tick.
				this.offset.x = MathUtil.random(2);
				this.offset.y = MathUtil.random(2);
				break;
			}
			default:
				break;
			}
		}
	}

	public final void paint(final Graphics g) {
		if (this.iconIndex != -1) {
			// Clip reset to the full screen; anchor 3 centres the image on the box centre plus the
			// current offset.
			g.setClip(0, 0, AppScreen.screenWidth, AppScreen.screenHeight);
			g.drawImage(EmoticonPicker.emoticons[this.iconIndex], this.posX + this.width / 2
					+ this.offset.x, this.posY + this.height / 2 + this.offset.y, 3);
			return;
		}
		// drawBubble receives y before x; the bubble starts one pixel up and left of the box.
		AppScreen.uiPainter.drawBubble(g, this.posY - 1, this.posX - 1, this.width + 1, this.height + 1);
		for (int i = 0; i < this.lines.length; ++i) {
			if (this.lineIcons[i] != -1) {
				EmoticonPicker.cursor.drawFrameWithAnchor(this.lineIcons[i], this.posX + 1 + this.width / 2,
						this.posY + 2 + i * 18 + 7, 0, 3, g);
			} else {
				TextRenderer2.font.drawText(g, this.lines[i], this.posX - 2 + this.width / 2, this.posY + 2
						+ i * 18, 2);
			}
		}
	}

	/**
	 * Repeats the static initializer's steps, rebuilding frameOffsets.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfm");
		ResourceLoader.loadBundle("/main");
		new SpriteSheet(ResourceLoader.loadImage("arrowPopup"), 9, 9);
		ResourceLoader.cache = null;
		BubblePopup.frameOffsets = new int[10];
		for (int i = 0; i < 10; ++i) {
			BubblePopup.frameOffsets[i] = i * 9 * 4;
		}
	}

	/**
	 * refresh reads frameOffsets for emoticon 0, so staticClinitSuperClone must run before such a
	 * popup animates again.
	 */
	public static void staticSuperCleaningRoutine() {
		BubblePopup.frameOffsets = null;
	}

}
