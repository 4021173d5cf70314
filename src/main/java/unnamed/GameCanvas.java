/*
 * Full-screen canvas that hands drawing and input to an AppMain screen, rendering at half
 * resolution and doubling every pixel on large touch screens. The static instance is created when
 * the class loads, and setScreen must be called before any paint or input because every handler
 * uses screen. Key events go out through CalraRel and come back through the __ methods. Pointer
 * events are divided by scale so the screen works in its own logical coordinates, which
 * getScreenWidth and getScreenHeight report.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

public final class GameCanvas extends Canvas implements PublicKeys {
	
	private AppMain screen;
	/**
	 * 1 means the screen draws straight onto the canvas; the constructor switches it to 2 only for
	 * screens larger than 320x360 that have pointer support.
	 */
	private int scale = 1;
	private Image buffer;

	private int[] pixels;
	private int scaledWidth;
	private int scaledHeight;
	private int[] scaledPixels;
	private int blockSize = 20;
	public static GameCanvas instance;

	static {
		CalraRel.classLoaded("bjc");
		instance = new GameCanvas();
	}

	public GameCanvas() {
		this.setFullScreenMode(true);
		// Exceeding either limit is enough: a 240x400 screen passes this test because its height
		// is over 360, and with touch it gets scale 2.
		if (this.getWidth() <= 320 && this.getHeight() <= 360) {
			return;
		}
		if (!this.hasPointerEvents()) {
			return;
		}
		// Large touch screens render at half resolution and are scaled up 2x in paint
		this.scale = 2;
		this.scaledWidth = this.getWidth() / 2;
		this.scaledHeight = this.getHeight() / 2;
		this.buffer = Image.createImage(this.scaledWidth, this.scaledHeight);
		this.pixels = new int[this.scaledWidth * this.scaledHeight];
		// Holds one block after doubling: 20x20 source pixels become 40x40, which is 1600 ints, or
		// blockSize squared times 4.
		this.scaledPixels = new int[(this.blockSize * this.blockSize) << 2];
	}

	public void setScreen(AppMain screen) {
		this.screen = screen;
	}

	protected final void paint(Graphics graphics) {
		if (this.scale == 1) {
			this.screen.paint(graphics);
			return;
		}
		Graphics bufferGraphics = this.buffer.getGraphics();
		this.screen.paint(bufferGraphics);
		int scaledY;
		// Reads the half-size frame into pixels, using scaledWidth as the row stride.
		this.buffer.getRGB(this.pixels, 0, this.scaledWidth, 0, 0, this.scaledWidth, this.scaledHeight);
		int i = 0;
		int scaledX;
		// Copy each block, doubling every pixel horizontally and vertically, then draw it
		while (i < this.scaledHeight) {
			scaledX = 0;
			while (scaledX < this.scaledWidth) {
				scaledY = i;
				while (scaledY < i + this.blockSize && scaledY < this.scaledHeight) {
					// Each source row becomes two output rows of width blockSize*2, so each source
					// row moves the index forward by blockSize*4 ints (80 for a block size of 20).
					int rowPixelIndex = (scaledY - i) * (this.blockSize << 2);
					int x = scaledX;
					while (x < scaledX + this.blockSize && x < this.scaledWidth) {
						// Source column x - scaledX lands at twice that offset, and the write at
						// +blockSize*2 fills the pixel directly below it in the second output row.
						int pixelIndex = rowPixelIndex + ((x - scaledX) << 1);
						this.scaledPixels[pixelIndex] = this.pixels[(scaledY * this.scaledWidth + x)];
						this.scaledPixels[(pixelIndex + 1)] = this.pixels[(scaledY * this.scaledWidth + x)];
						this.scaledPixels[(pixelIndex + (this.blockSize << 1))] = this.pixels[(scaledY * this.scaledWidth + x)];
						this.scaledPixels[(pixelIndex + (this.blockSize << 1) + 1)] = this.pixels[(scaledY * this.scaledWidth + x)];
						x++;
					}
					scaledY++;
				}
				// Each block is drawn at doubled coordinates with a fixed 40x40 size, so a block
				// at source (20, 40) lands at (40, 80) on the canvas.
				graphics.drawRGB(this.scaledPixels, 0, this.blockSize << 1, scaledX << 1, i << 1, this.blockSize << 1,
						this.blockSize << 1, false);
				scaledX += this.blockSize;
			}
			i += this.blockSize;
		}
	}

	/**
	 * Keys go through CalraRel first; it passes them back to the __ methods.
	 */
	public void keyPressed(int key) {
		CalraRel.globalKeyPressed(this, key);
	}

	public void keyReleased(int key) {
		CalraRel.globalKeyReleased(this, key);
	}

	public void keyRepeated(int key) {
		CalraRel.globalKeyRepeated(this, key);
	}

	public void __keyPressed(int key) {
		
		this.screen.onKeyPress(key);
	}
	public void __keyReleased(int key) {
		
		this.screen.onKeyRelease(key);
	}
	/**
	 * Repeated keys come back from CalraRel here and are ignored.
	 */
	public void __keyRepeated(int key) {	}

	protected final void pointerDragged(int x, int y) {
		// Integer division maps physical to logical coordinates: at scale 2, a touch at x 301
		// becomes 150.
		int localX = x / this.scale;
		int localY = y / this.scale;
		this.screen.onDrag(localX, localY);
	}

	protected final void pointerPressed(int x, int y) {
		int localX = x / this.scale;
		int localY = y / this.scale;
		this.screen.onPress(localX, localY);
	}

	protected final void pointerReleased(int x, int y) {
		int localX = x / this.scale;
		int localY = y / this.scale;
		this.screen.onRelease(localX, localY);
	}

	public final int getScreenHeight() {
		if (this.scale == 1) {
			return this.getHeight();
		}
		return this.scaledHeight;
	}

	public final int getScreenWidth() {
		if (this.scale == 1) {
			return this.getWidth();
		}
		return this.scaledWidth;
	}

	/**
	 * Repeats the static initializer and creates a fresh instance; staticSuperCleaningRoutine
	 * clears it again.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bjc");
		instance = new GameCanvas();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
