package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A row of chips shown over the bet table: left and right move the choice, the chosen chip's
 * amount goes to BetSubmitter. selectedIndex is the chip chosen (-1 none: the row closes); waiting
 * and confirmed are what LeaveMatchCommand and AcceptOfferAction clear, and nothing reads. The
 * table's menu opens it while a game is played.
 */
public class Deck extends BaseScreen
{
	/**
	 * Amounts in display order. Index -1 means no chip.
	 */
	static final int[] CHIPS = { 100, 500, 1000, 5000, 10000 };

	public int selectedIndex = -1;
	public boolean waiting;
	public boolean confirmed;

	static {
		CalraRel.classLoaded("Deck");
	}

	public Deck()
	{
		leftCommand = new MenuItem("Rời bàn", new LeaveMatchCommand(this));
		rightCommand = new MenuItem("Bỏ chọn", new ClearSelectionCommand(this));
	}

	/** Chooses the chip at index, or none for -1. */
	public static void selectChip(Deck deck, int index)
	{
		deck.selectedIndex = index;
		if (index >= 0) {
			// -1 leaves BetSubmitter's last amount as it was.
			BetSubmitter.instance.amount = CHIPS[index];
		}
	}

	/** The row comes up over the table with the first chip chosen. */
	public void show()
	{
		selectChip(this, 0);
		AppMain.showDialog(this);
	}

	/** With no chip chosen (placed or cleared) the row goes. */
	public void update()
	{
		// When the choice is cleared, the row closes on the next update.
		if (selectedIndex < 0) {
			close();
			return;
		}
		if (AppMain.keys[4] || AppMain.keys[6]) {
			// Key 4 moves left and key 6 moves right. Adding length - 1 steps back by one.
			// Example: left from 0 gives 4 % 5 = 4, and right from 4 gives 5 % 5 = 0.
			int index = selectedIndex + (AppMain.keys[4] ? CHIPS.length - 1 : 1);
			selectChip(this, selectedIndex < 0 ? 0 : index % CHIPS.length);
			// Both flags are cleared, so one press moves one chip.
			AppMain.keys[4] = AppMain.keys[6] = false;
		}
		super.update();
	}

	public void paint(Graphics g)
	{
		// Each chip gets an equal column and a 22-pixel circle centred in it.
		int w = AppMain.screenWidth / CHIPS.length;
		int y = AppMain.screenHeight - Screen.softkeyHeight - 30;
		g.setColor(0x000000);
		g.fillRect(0, y - 4, AppMain.screenWidth, 30);
		for (int i = 0; i < CHIPS.length; i++) {
			g.setColor(i == selectedIndex ? 0xFFCC00 : 0x2E8B57);
			g.fillArc(i * w + w / 2 - 11, y, 22, 22, 0, 360);
			TextRenderer.small.draw(g, AppMain.formatMoney(CHIPS[i]), i * w + w / 2, y + 5, 2);
		}
		super.paint(g);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("Deck");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
