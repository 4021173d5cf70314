package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The table of the 13-card arrangement game (Mậu binh). The Tien Len handler deals the 13 cards
 * (TienLenRoom.deal); the player arranges them in three rows of 3, 5 and 5: left and right move
 * the cursor, "Chọn" takes the card under it, "Chọn" again swaps it with the card under the
 * cursor. "Xếp xong" sends the lineup in row order through PacketSender, the lineup request on
 * the connection in use (its twin LineupSender writes to SocketClient, which is never opened).
 */
public class LineupRoom extends TienLenRoom
{
	/** The hand's place under the cursor, and the place of the card taken (-1 none). */
	public int cursor, taken = -1;
	/** The lineup of this deal went out. */
	public boolean sent;
	/** The hand being arranged (a new deal is a new Vector). */
	private Vector dealt;
	private MenuItem doneCommand, chooseCommand;

	static {
		CalraRel.classLoaded("LineupRoom");
	}

	public LineupRoom()
	{
		doneCommand = new MenuItem("Xếp xong", new Action() {
			public void run() {
				send();
			}
		});
		chooseCommand = new MenuItem("Chọn", new Action() {
			public void run() {
				choose();
			}
		});
	}

	/** Takes the card under the cursor, or swaps the card taken with it. */
	final void choose()
	{
		// The first "Chọn" only marks the card. taken holds a place in the hand, not the card.
		if (taken < 0) {
			taken = cursor;
			((Card) hand.elementAt(taken)).selected = true;
			return;
		}
		Card card = (Card) hand.elementAt(taken);
		// The mark is cleared before the swap so no card stays marked.
		card.selected = false;
		// Swapping a place with itself puts the card back where it was.
		hand.setElementAt(hand.elementAt(cursor), taken);
		hand.setElementAt(card, cursor);
		taken = -1;
	}

	/** The lineup, the cards in row order, under the card name PacketSender reads. */
	final void send()
	{
		// Only card values are sent, in place order. Places 0-2, 3-7 and 8-12 are the three rows.
		Vector team = new Vector();
		for (int i = 0; i < hand.size(); i++) {
			team.addElement(new ItemEntry(((Card) hand.elementAt(i)).value));
		}
		// Created on the first send and kept for later ones.
		if (PacketSender.instance == null) {
			PacketSender.instance = new PacketSender();
		}
		PacketSender.instance.sendTeam(team, roomId, tableId);
		// From now until a new deal, cursor keys, "Chọn" and "Xếp xong" are off.
		sent = true;
		showMessage("Đã gửi bài xếp");
	}

	public void update()
	{
		// This compares by reference, so cursor, taken and sent reset only when hand becomes a
		// different Vector.
		if (hand != dealt) {
			dealt = hand;
			cursor = 0;
			taken = -1;
			sent = false;
		}
		if (playing && !sent && hand.size() == 13 && (AppMain.keys[4] || AppMain.keys[6])) {
			// Adding 12 is the same as subtracting 1 modulo 13, so left from place 0 goes to 12.
			cursor = (cursor + (AppMain.keys[4] ? 12 : 1)) % 13;
			// The keys are consumed so super.update does not act on them too.
			AppMain.keys[4] = AppMain.keys[6] = false;
		}
		super.update();
	}

	/** While arranging: "Xếp xong" on the left, "Chọn" in the middle. */
	public void refreshStatus()
	{
		super.refreshStatus();
		boolean arranging = playing && !sent && hand.size() == 13;
		// When not arranging, the left command that GameRoom set stays.
		leftCommand = arranging ? doneCommand : leftCommand;
		// The middle key is cleared whenever the player is not arranging.
		centerCommand = arranging ? chooseCommand : null;
	}

	/** The three rows and the cursor over the messages; before the first deal, the players. */
	public void paintTable(Graphics g)
	{
		if (hand.size() != 13) {
			super.paintTable(g);
			return;
		}
		g.setColor(0x9ED5A5);
		g.fillRect(0, 0, AppMain.screenWidth, AppMain.screenHeight);
		TextRenderer.bold.draw(g, sent || !playing ? "Mậu binh" : "Xếp bài", AppMain.centerX, 2, 2);
		for (int i = 0; i < lines.size(); i++) {
			TextRenderer.normal.draw(g, (String) lines.elementAt(i), 2, 18 + i * Screen.lineHeight, 0);
		}
		// The three rows stack upward from the soft keys, with 4 pixels between rows.
		int y = AppMain.screenHeight - Screen.softkeyHeight - 3 * (Card.HEIGHT + 4);
		for (int i = 0; i < 13; i++) {
			// For example, place 9 is row 2, column 1.
			int row = i < 3 ? 0 : i < 8 ? 1 : 2;
			int col = i - (row == 0 ? 0 : row == 1 ? 3 : 8);
			// Each row is centred: 5 cards span 5 * (WIDTH + 2), 3 cards span 3 * (WIDTH + 2).
			int x = AppMain.centerX - (row == 0 ? 3 : 5) * (Card.WIDTH + 2) / 2 + col * (Card.WIDTH + 2);
			int top = y + row * (Card.HEIGHT + 4);
			((Card) hand.elementAt(i)).draw(g, x, top);
			if (i == cursor && playing && !sent) {
				g.setColor(0xFFCC00);
				g.fillRect(x, top + Card.HEIGHT, Card.WIDTH, 3);
			}
		}
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("LineupRoom");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
