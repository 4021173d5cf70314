/*
 * Frames stacked in a vertical strip of one image, drawn by index with drawRegion. Indexes outside
 * 0 to frameCount - 1 draw nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteSheet {
	private int frameHeight;
	private int frameWidth;
	private int frameCount;
	private Image image;
	private int[] frameY;
	private int imageHeight;

	static {
		CalraRel.classLoaded("bfv");
	}

	public SpriteSheet(final Image image, final int frameHeight, final int frameWidth) {
		this.image = image;
		this.frameHeight = frameHeight;
		this.frameWidth = frameWidth;
		this.imageHeight = image.getHeight();
		// The frame count rounds down, so a partial frame at the bottom is never used. Example: an
		// image 90 high with frameWidth 9 gives 10 frames, and frame 3 starts at y 27.
		this.frameCount = this.imageHeight / frameWidth;
		this.frameY = new int[this.frameCount];
		for (int i = 0; i < this.frameCount; i++) {
			this.frameY[i] = i * frameWidth;
		}
	}

	public final void drawFrame(final int frameIndex, final int x, final int y, final int transform,
			final Graphics g) {
		if (frameIndex < 0 || frameIndex >= this.frameCount) {
			return;
		}
		// The source region is frameHeight wide and frameWidth high, taken from x 0; anchor 20 is
		// TOP | LEFT.
		g.drawRegion(this.image, 0, this.frameY[frameIndex], frameHeight, frameWidth, transform, x, y, 20);
	}

	public final void drawFrameWithAnchor(final int frameIndex, final int x, final int y,
			final int transform, final int anchor, final Graphics g) {
		if (frameIndex < 0 || frameIndex >= this.frameCount) {
			return;
		}
		g.drawRegion(this.image, 0, this.frameY[frameIndex], frameHeight, frameWidth, transform, x, y, anchor);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
