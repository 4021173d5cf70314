package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * One playing card. The byte is the card as the server sends it: 0 to 51, rank value / 4 from
 * 3 up to 2 (3 4 5 6 7 8 9 10 J Q K A 2), suit value % 4 (bích, chuồn, rô, cơ), so a higher value
 * is a stronger Tien Len card. The card image is drawn with the rank and suit written on it.
 */
public class Card
{
	public static final int WIDTH = 24;
	public static final int HEIGHT = 32;
	private static final String[] RANKS = { "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A", "2" };
	private static final String[] SUITS = { "\u2660", "\u2663", "\u2666", "\u2665" };
	private static Image face;
	private static Image back;

	/** The card under both names the files use. */
	public byte value;
	public byte code;
	/** Drawn half size (the result rows). */
	public boolean small;
	public boolean selected;

	static {
		CalraRel.classLoaded("Card");
	}

	public Card(byte value)
	{
		this.value = this.code = value;
	}

	public Card(byte value, boolean small)
	{
		this(value);
		this.small = small;
	}

	/** Sorts the cards weakest first: in Tien Len order (3 up to 2), or with aceLow A up to K. */
	public static void sort(Vector cards, boolean aceLow)
	{
		// An insertion sort on a copy, then written back: the caller's Vector is reordered in
		// place.
		Card[] sorted = new Card[cards.size()];
		cards.copyInto(sorted);
		for (int i = 1; i < sorted.length; i++) {
			for (int j = i; j > 0 && order(sorted[j - 1], aceLow) > order(sorted[j], aceLow); j--) {
				Card c = sorted[j];
				sorted[j] = sorted[j - 1];
				sorted[j - 1] = c;
			}
		}
		cards.removeAllElements();
		for (int i = 0; i < sorted.length; i++) {
			cards.addElement(sorted[i]);
		}
	}

	private static int order(Card card, boolean aceLow)
	{
		// With aceLow the rank moves up by 2 mod 13: A (11) becomes 0, 2 (12) becomes 1, and 3 (0)
		// becomes 2. The ace of clubs, 45, orders as 1.
		return aceLow ? (card.value / 4 + 2) % 13 * 4 + card.value % 4 : card.value;
	}

	/** The card as text, e.g. "10\u2665". */
	public static String name(int value)
	{
		// The % 13 keeps values 52 to 55 inside RANKS.
		return RANKS[value / 4 % 13] + SUITS[value % 4];
	}

	/** Draws the card face with its top left at x, y; a value below 0 draws the back. */
	public static void drawCard(Graphics g, int value, int x, int y, boolean small)
	{
		// The images load on the first draw. If a load leaves face null, the next draw tries
		// again.
		if (face == null) {
			ResourceLoader.setDirectory("/card");
			face = ResourceLoader.loadImage("face");
			back = ResourceLoader.loadImage("back");
			ResourceLoader.close();
		}
		// Small cards are 16 by 21 pixels and are drawn without the image.
		int w = small ? WIDTH * 2 / 3 : WIDTH;
		int h = small ? HEIGHT * 2 / 3 : HEIGHT;
		g.setColor(value < 0 ? 0x2050A0 : 0xFFFFFF);
		g.fillRect(x, y, w, h);
		Image image = value < 0 ? back : face;
		if (image != null && !small) {
			g.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
		}
		g.setColor(0x000000);
		g.drawRect(x, y, w - 1, h - 1);
		if (value < 0) {
			return;
		}
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, small ? Font.SIZE_SMALL : Font.SIZE_MEDIUM);
		g.setFont(font);
		// Suits 2 and 3 (rô, cơ) are drawn in red.
		g.setColor(value % 4 >= 2 ? 0xD00000 : 0x000000);
		// "10" in the small face, a pixel further left: it stays whole under the next card of a
		// thirteen-card hand
		boolean ten = value / 4 % 13 == 7;
		g.setFont(ten ? Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL) : font);
		g.drawString(RANKS[value / 4 % 13], ten ? x + 1 : x + 2, y + 1, Graphics.TOP | Graphics.LEFT);
		g.setFont(font);
		// both at the left edge, so a card covered by the next one still shows them
		g.drawString(SUITS[value % 4], x + 2, y + font.getHeight() - 2, Graphics.TOP | Graphics.LEFT);
	}

	/** Draws this card; a selected card is raised by a quarter of its height. */
	public final void draw(Graphics g, int x, int y)
	{
		// Raised by 8 pixels, small cards included.
		drawCard(g, value, x, selected ? y - HEIGHT / 4 : y, small);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("Card");
	}

	public static void staticSuperCleaningRoutine()
	{
		face = null;
		back = null;
	}
}
