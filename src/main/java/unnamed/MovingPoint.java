/*
 * Integer point that eases toward a target by halving the remaining distance on each step call.
 * targetX and targetY start at 0, and step never reads speed.
 */
package unnamed;

import calrarel.CalraRel;

public final class MovingPoint {
	public int x;
	public int y;
	public int targetX;
	public int targetY;
	public int speed;

	static {
		CalraRel.classLoaded("bgb");
	}

	public MovingPoint() {
		this.x = 0;
		this.y = 0;
	}

	public MovingPoint(final int x, final int y, final int speed) {
		this.x = x;
		this.y = y;
		this.speed = speed;
	}

	public MovingPoint(final int x, final int y) {
		this.x = x;
		this.y = y;
	}

	// Moves halfway toward the target. Returns -1 if already there,
	// 0 if it snapped onto the target, 1 if it is still moving.
	public final int step() {
		if (this.x == this.targetX && this.y == this.targetY) {
			return -1;
		}
		// Integer division truncates toward zero, so the point snaps once half the gap is at most
		// 1 on both axes. Example: x from 0 toward 10 goes to 5, then 7, then snaps to 10 and
		// returns 0.
		if (Math.abs((this.targetX - this.x) / 2) <= 1 && Math.abs((this.targetY - this.y) / 2) <= 1) {
			this.x = this.targetX;
			this.y = this.targetY;
			return 0;
		}
		if (this.x != this.targetX) {
			this.x += (this.targetX - this.x) / 2;
		}
		if (this.y != this.targetY) {
			this.y += (this.targetY - this.y) / 2;
		}
		return 1;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bgb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
