/*
 * A single shared picker drawn over a parent screen. It paints the parent first, then a 5-by-5
 * grid of frames from one sprite sheet with the selected cell highlighted. The selection index is
 * static, so it carries over between showings and is read through getSelected. Touch and arrow
 * keys move the selection. Touching the selected cell again runs the select action, and touching
 * outside the grid runs the close action. setParent must come before showing or painting, because
 * onShow and paint both forward to the parent.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class EmoticonPicker extends BaseScreen {

	private static EmoticonPicker instance;
	
	public static SpriteSheet cursor;
	public static Image[] emoticons;
	
	BaseScreen parent;

	private static int selected = 0;
	/**
	 * 25 cells in 5 columns, numbered index = row * 5 + column; for example, cell 13 is row 2,
	 * column 3.
	 */
	private static int cellCount = 25;
	private static int cellSize = 20;

	static {
		// Loads the cursor sheet with 18-pixel frames and ten images from /icon, then sets the
		// loader cache to null.
		CalraRel.classLoaded("bed");
		ResourceLoader.setDirectory("/icon");
		cursor = new SpriteSheet(ResourceLoader.loadImage("emoticon"), 18, 18);
		emoticons = new Image[10];
		emoticons[0] = ResourceLoader.loadImage("1");
		emoticons[1] = ResourceLoader.loadImage("2");
		emoticons[2] = ResourceLoader.loadImage("3");
		emoticons[3] = ResourceLoader.loadImage("4");
		emoticons[4] = ResourceLoader.loadImage("5");
		emoticons[5] = ResourceLoader.loadImage("6");
		emoticons[6] = ResourceLoader.loadImage("7");
		emoticons[7] = ResourceLoader.loadImage("8");
		emoticons[8] = ResourceLoader.loadImage("9");
		emoticons[9] = ResourceLoader.loadImage("10");
		ResourceLoader.cache = null;
	}
	
	public static EmoticonPicker getInstance()
	{
		if(instance == null)
			instance = new EmoticonPicker();
		
		return instance;
	}
	
	/**
	 * Stores the screen to draw underneath and refreshes right away, so the picker is ready before
	 * it is shown.
	 */
	public void setParent(BaseScreen parent) {
		this.parent = parent;	
		
		refresh();
	}
	
	public EmoticonPicker()
	{	
		ActionCommand action = new EmoticonSelectAction(this);
		// In compact mode the primary button carries the label and there is no secondary button.
		// Otherwise the primary button has an empty label and the secondary carries it. Both run
		// the same select action.
		if(GameManager.compact)
		{
			button = new ActionEntry("Chọn", action);
			secondaryButton = null;
		}
		else 
		{
			button = new ActionEntry("", action);
			secondaryButton = new ActionEntry("Chọn", action);
		}
		closeButton =   new ActionEntry("Đóng", new CloseEmoticonAction(this));
	}
	
	@Override
	public void onShow() {
		parent.onShow();
	}
	
	@Override
	public void handleInput() {
		
		if(GameManager.pointerDown)
		{
			int x = 0;
			// The grid top is screenHeight - 8 - 6 * 20. On a 320-pixel-high screen that gives y =
			// 192, and inRect tests a 100 by 100 area from there.
			int y =  GameManager.screenHeight - 8 - 6 * cellSize;
			
			if(GameManager.inRect(x,  y, cellSize * 5, cellSize * 5))
			{
				int c = GameManager.colAt(x, cellSize);
				int r = GameManager.rowAt(y, cellSize);
				
				int index = r * 5 + c;
				
				// The first touch on a cell only selects it. A second touch on the same cell runs
				// the select action, and selected is reassigned to the same value afterwards.
				if(selected == index)
				{
					button.action.execute();
				}
				
				selected = index;
			}
			else {
				closeButton.action.execute();
			}
		}
		
		// Only one arrow is handled per call, and its flag is cleared so it is used once. Up
		// clamps at 0 and down clamps at 24. Left and right wrap around: left from 0 goes to 24,
		// and right from 24 goes to 0.
		if(GameManager.keys[2])
		{
			selected -= 5;
			if(selected < 0) selected = 0;
			GameManager.keys[2] = false;
		}
		else if(GameManager.keys[4])
		{
			selected--;
			if(selected < 0) selected = cellCount - 1;
			GameManager.keys[4] = false;
		}
		else if(GameManager.keys[6])
		{
			selected++;
			if(selected > cellCount - 1) selected = 0;
			GameManager.keys[6] = false;
		}
		else if(GameManager.keys[8])
		{
			selected += 5;
			if(selected > cellCount - 1) selected = cellCount - 1;
			GameManager.keys[8] = false;
		}
		
		super.handleInput();
	}
	
	@Override
	public void paint(Graphics g) {
		parent.paint(g);
		
		g.setColor(0x00D9E1F1);
		g.fillRect(0, GameManager.screenHeight - 12 - 6 * cellSize, cellSize * 5 + 8, cellSize * 5 + 7);
		
		g.setColor(0x004772D5);
		g.fillRect(2, GameManager.screenHeight - 10 - 6 * cellSize, cellSize * 5 + 4, cellSize * 5 + 3);
		
		// Moves the origin inside the border, so the highlight and each frame are placed in cell
		// coordinates; frames sit 2 pixels inside their cell.
		g.translate(3, GameManager.screenHeight - 9 - 6 * cellSize);
		
		g.setColor(0x00DDAA11);
		g.fillRect((selected % 5) * cellSize, (selected / 5) * cellSize, cellSize + 1, cellSize + 1);
		
		for(int i = 0 ; i < cellCount; i++)
		{
			cursor.drawFrame(i, 2 + (i % 5) * cellSize, 2 + (i / 5) * cellSize, 0, g);
		}
		
		super.paint(g);
	}

	static int getSelected() {
		return selected;
	}

	/**
	 * Repeats the static initialiser and restores the default cell count and size.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bed");
		selected = 0;
		cellCount = 25;
		cellSize = 20;
		ResourceLoader.setDirectory("/icon");
		cursor = new SpriteSheet(ResourceLoader.loadImage("emoticon"), 18, 18);
		emoticons = new Image[10];
		emoticons[0] = ResourceLoader.loadImage("1");
		emoticons[1] = ResourceLoader.loadImage("2");
		emoticons[2] = ResourceLoader.loadImage("3");
		emoticons[3] = ResourceLoader.loadImage("4");
		emoticons[4] = ResourceLoader.loadImage("5");
		emoticons[5] = ResourceLoader.loadImage("6");
		emoticons[6] = ResourceLoader.loadImage("7");
		emoticons[7] = ResourceLoader.loadImage("8");
		emoticons[8] = ResourceLoader.loadImage("9");
		emoticons[9] = ResourceLoader.loadImage("10");
		ResourceLoader.cache = null;
	}

	/**
	 * Clears the shared instance and images and zeroes the sizes. Until staticClinitSuperClone
	 * runs again, the grid has no cells.
	 */
	public static void staticSuperCleaningRoutine() {
		instance = null;
		cursor = null;
		emoticons = null;
		selected = 0;
		cellCount = 0;
		cellSize = 0;
	}
	
}
