/*
 * Animates a text label that either drifts vertically and expires, or flies to a target point and
 * lingers there briefly. update advances one frame and removes the object from AppMain.effects
 * when it is done, and paint draws the label at its current position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FlyingText {
	private String text;
	private int x;
	private int targetX;
	private int targetY;
	private int y;
	private int age;
	private int steps;
	private int moved;
	private boolean flying = false;
	private int angle;
	private int frames;

	static {
		CalraRel.classLoaded("bpe");
	}

	/**
	 * Drifting form: steps is the vertical move applied when the frame counter is even, and age
	 * grows by 2 per update, so the text is removed on the 21st update (age 42).
	 */
	public FlyingText(int x, int y, String text, int steps) {
		this.steps = steps;
		this.x = x;
		this.y = y;
		this.text = text;
		this.age = 0;
		this.flying = false;
	}

	public FlyingText(int x, int y, int targetX, int targetY, String text) {
		this.x = x;
		this.y = y;
		this.targetX = targetX;
		this.targetY = targetY;
		this.age = 0;
		this.text = text;
		this.steps = Log.distance(x, y, targetX, targetY);
		// The y difference is negated so the angle uses an upward y axis; update negates dy back
		// into screen coordinates.
		this.angle = Log.angle(targetX - x, -(targetY - y));
		this.flying = true;
		this.frames = 0;
	}

	public final void update() {
		this.age = this.age + 2;
		if (!this.flying) {
			if (this.age > 40) {
				AppMain.effects.removeElement(this);
			}
			if (AppMain.frameCounter % 2 == 0) {
				this.y = this.y + this.steps;
			}
		} else {
			// move towards the target; values are fixed point with 10 fraction bits
			int dx = this.age * Log.cos(Log.normalize(this.angle)) >> 10;
			int dy = -(this.age * Log.sin(Log.normalize(this.angle))) >> 10;
			// Speed equals age, which grows by 2 each frame, and moved sums those speeds against
			// the distance held in steps.
			this.moved = this.moved + this.age;
			if (this.moved > this.steps) {
				this.x = this.targetX;
				this.y = this.targetY;
				this.frames = this.frames + 1;
				// Once snapped, the text stays at the target and is removed on its 11th frame
				// there.
				if (this.frames > 10) {
					AppMain.effects.removeElement(this);
					return;
				}
			} else {
				this.x = this.x + dx;
				this.y = this.y + dy;
			}
		}
	}

	public final void paint(Graphics graphics) {
		TextRenderer.floating.draw(graphics, this.text, this.x, this.y, 2);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpe");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
