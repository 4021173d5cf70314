/*
 * Singleton screen that draws a five-column grid of emoticon sprite frames over the screen it was
 * opened from; a highlighted cell moves with keys 2, 4, 6 and 8 or with pointer taps. setOwner
 * must be called before paint or refreshStatus, because both delegate to that owner. The static
 * block loads the 18x18 sprite sheet and ten numbered images from /icon, and the selection is
 * static and exposed through getSelected.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class EmoticonPanel extends Screen {

	private static EmoticonPanel instance;
	public static SpriteSheet sprite;
	public static Image[] images;

	
	public static EmoticonPanel getInstance() {
		if (instance == null)
			instance = new EmoticonPanel();
		return instance;
	}
	
	Screen owner;

	public final void setOwner(Screen screen) {
		owner = screen;
		super.show();
	}
	
	public final void refreshStatus() {
		owner.refreshStatus();
	}

	public EmoticonPanel() {
		Action action1 = new CommitAndSelectAction(this);
		if (AppMain.singleKeyMode) {
			super.leftCommand = new MenuItem("Chọn", action1);
			super.centerCommand = null;
		} else {
			super.leftCommand = new MenuItem("", action1);
			super.centerCommand = new MenuItem("Chọn", action1);
		}
		
		super.rightCommand = new MenuItem("Đóng", new CommitAction(this));
	}

	/**
	 * selected is a cell index from 0 to count-1 in row-major order over five columns, and
	 * cellSize is the cell edge in pixels.
	 */
	private static int selected, count, cellSize;

	static {
		CalraRel.classLoaded("bpw");
		selected = 0;
		count = 25;
		cellSize = 20;
		ImageLoader.setFolder("/icon");
		sprite = new SpriteSheet(ImageLoader.load("emoticon"), 18, 18);

		images = new Image[10];
		images[0] = ImageLoader.load("1");
		images[1] = ImageLoader.load("2");
		images[2] = ImageLoader.load("3");
		images[3] = ImageLoader.load("4");
		images[4] = ImageLoader.load("5");
		images[5] = ImageLoader.load("6");
		images[6] = ImageLoader.load("7");
		images[7] = ImageLoader.load("8");
		images[8] = ImageLoader.load("9");
		images[9] = ImageLoader.load("10");
		ImageLoader.data = null;
	}

	public final void update() {
		if (AppMain.pointerPressed) {
			// The grid's top sits six cells plus 8 pixels above the bottom, e.g. y=192 on a
			// 320-pixel screen with 20-pixel cells, and the grid spans 100 by 100 pixels; a tap
			// outside it runs the close command.
			if (AppMain.isPointerInside(0, (AppMain.height - 8) - 6 * cellSize, 5 * cellSize, 5 * cellSize)) {
				// Row-major cell from the tap, e.g. row 2, column 3 gives 2*5+3=13.
				int cell = AppMain.pointerRow(((AppMain.height - 8) - 6 * cellSize), cellSize) * 5 + AppMain.pointerColumn(0, cellSize);
				// a second tap on the same cell confirms it
				if (selected == cell) 
					super.leftCommand.action.run();
				
				selected = cell;
			} else 
				super.rightCommand.action.run();
			
		}
		if (AppMain.keys[2]) {
			// Up and down move a whole row and clamp at cell 0 or the last cell, while left and
			// right wrap around the ends; each handled key flag is cleared, so one press moves one
			// cell.
			selected -= 5;
			if (selected < 0) 
				selected = 0;
			
			AppMain.keys[2] = false;
		} else if (AppMain.keys[4]) {
			selected--;
			if (selected < 0) 
				selected = count - 1;
			
			AppMain.keys[4] = false;
		} else if (AppMain.keys[6]) {
			selected++;
			if (selected > count - 1) 
				selected = 0;
			
			AppMain.keys[6] = false;
		} else if (AppMain.keys[8]) {
			selected += 5;
			if (selected > count - 1) 
				selected = count - 1;
			
			AppMain.keys[8] = false;
		}
		super.update();
	}

	public final void paint(Graphics g) {
		owner.paint(g);

		Graphics g1 = g;
		int i = AppMain.height;
		g1.setColor(0xd9e1f1);
		g1.fillRect(0, i - 12 - 6 * cellSize, 5 * cellSize + 8, 5 * cellSize + 7);
		g1.setColor(0x4772d5);
		g1.fillRect(2, i - 10 - 6 * cellSize, 5 * cellSize + 4, 5 * cellSize + 3);
		int k = i - 9 - 6 * cellSize;
		g1.translate(3, k);
		g1.setColor(0xddaa11);
		g1.fillRect(selected % 5 * cellSize, selected / 5 * cellSize, cellSize + 1, cellSize + 1);
		for (k = 0; k < count; k++)
			sprite.drawFrame(k, 2 + k % 5 * cellSize, 2 + k / 5 * cellSize, 0, g1);

		super.paint(g);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpw");
		selected = 0;
		count = 25;
		cellSize = 20;
		ImageLoader.setFolder("/icon");
		sprite = new SpriteSheet(ImageLoader.load("emoticon"), 18, 18);

		images = new Image[10];
		images[0] = ImageLoader.load("1");
		images[1] = ImageLoader.load("2");
		images[2] = ImageLoader.load("3");
		images[3] = ImageLoader.load("4");
		images[4] = ImageLoader.load("5");
		images[5] = ImageLoader.load("6");
		images[6] = ImageLoader.load("7");
		images[7] = ImageLoader.load("8");
		images[8] = ImageLoader.load("9");
		images[9] = ImageLoader.load("10");
		ImageLoader.data = null;
	}

	static int getSelected() {
		return selected;
	}

	/**
	 * Drops the singleton and images and zeroes the grid settings; count and cellSize stay 0 until
	 * staticClinitSuperClone runs again.
	 */
	public static void staticSuperCleaningRoutine() {
		instance = null;
		sprite = null;
		images = null;
		selected = 0;
		count = 0;
		cellSize = 0;

	}
}
