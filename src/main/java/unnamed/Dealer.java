package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The result of a Cao (three-card) game, shown over the table: for each of the four seats its
 * cards, its points and the money it won or lost.
 */
public class Dealer extends Screen
{
	public static Dealer instance;

	/** Per seat: the cards (empty for no player), the points and the money. */
	public Vector[] hands;
	public byte[] points;
	public int[] money;

	static {
		CalraRel.classLoaded("Dealer");
		// One instance is made at class load. staticClinitSuperClone replaces it.
		instance = new Dealer();
	}

	public Dealer()
	{
		rightCommand = new MenuItem("Đóng", new ClearWaitCommand());
		// Empty arrays let paint run before any result arrives.
		reset();
	}

	/** Shows the result of a game. */
	public final void showResult(Vector[] hands, byte[] points, int[] money)
	{
		// The arrays are kept as given, not copied. points and money need at least as many entries
		// as hands.
		this.hands = hands;
		this.points = points;
		this.money = money;
		// Money is settled before the result is shown.
		GameRoom.settle(money);
		AppMain.showDialog(this);
	}

	public final void setBoard(Vector[] hands, byte[] points, int[] money)
	{
		showResult(hands, points, money);
	}

	/** Forgets the last result (the player left the table). */
	public final void reset()
	{
		hands = new Vector[0];
		points = new byte[0];
		money = new int[0];
	}

	public void paint(Graphics g)
	{
		// Two-thirds of a card's height plus 6. Example: Card.HEIGHT 60 gives 46.
		int rowHeight = Card.HEIGHT * 2 / 3 + 6;
		// 24 pixels for the title. Example: four seats at 46 give 208.
		int h = hands.length * rowHeight + 24;
		int y = AppMain.centerY - h / 2;
		g.setColor(0xF0F0E0);
		g.fillRect(4, y, AppMain.screenWidth - 8, h);
		g.setColor(0x000000);
		g.drawRect(4, y, AppMain.screenWidth - 9, h - 1);
		TextRenderer.bold.draw(g, "Kết quả", AppMain.centerX, y + 4, 2);
		y += 22;
		for (int seat = 0; seat < hands.length; seat++) {
			// A seat without cards draws nothing.
			if (hands[seat].size() == 0) {
				continue;
			}
			// The player at the same index in GameRoom.players. Without one, the seat is numbered
			// from 1.
			String name = seat < GameRoom.players.size() && GameRoom.players.elementAt(seat) != null
					? ((Player) GameRoom.players.elementAt(seat)).name : "Ghế " + (seat + 1);
			// the name, its points and money under it; the cards at the right
			TextRenderer.normal.draw(g, name, 8, y, 0);
			// Zero and gains get a plus. This code adds nothing before losses.
			TextRenderer.normal.draw(g, points[seat] + " điểm, " + (money[seat] >= 0 ? "+" : "")
					+ AppMain.formatMoney(money[seat]), 8, y + 12, 0);
			// Cards overlap and end at the right margin. Example: Card.WIDTH 30 gives a step of
			// 21, so 3 cards start at screenWidth - 8 - 63.
			int step = Card.WIDTH * 2 / 3 + 1;
			for (int i = 0; i < hands[seat].size(); i++) {
				((Card) hands[seat].elementAt(i)).draw(g, AppMain.screenWidth - 8 - (hands[seat].size() - i) * step, y);
			}
			y += rowHeight;
		}
		super.paint(g);
	}

	/** reset under the name LeaveTableAction uses (GameScreen3.board). */
	public final void clear()
	{
		reset();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("Dealer");
		instance = new Dealer();
	}

	public static void staticSuperCleaningRoutine()
	{
		instance = null;
	}
}
