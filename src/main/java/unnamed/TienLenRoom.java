package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The Tien Len table: the player's 13 cards, the cards on the board (TienLenBoard), whose turn it
 * is, the hands shown at the end and the results. TienLenPacketHandler calls it under these
 * names, PacketHandler2 under the ones at the end.
 */
public class TienLenRoom extends GameRoom
{
	public Vector hand = new Vector();
	/** Whether a dealt hand may win at once (handCards, PacketHandler2's name, is not set). */
	public boolean specialRules;
	public boolean handCards;
	/** Set by TienLenPacketHandler once the hands are shown; nothing reads it. */
	public boolean handRevealed;
	public int turnId = -1;
	public int turnTime;
	/** Status lines: the hands shown, results and chat, newest last. */
	public Vector lines = new Vector();
	/** When the turn began (its seconds count down from there). */
	public long turnStart;
	/** The game's results so far (ScoreEntry), listed once every player's is in. */
	public Vector results = new Vector();

	static {
		CalraRel.classLoaded("TienLenRoom");
	}

	public TienLenRoom()
	{
		specialRules = true;
		rightCommand = menuCommand;
	}

	/** A new game: the dealt hand, sorted, and the player who starts. */
	public final void deal(int firstId, byte turn, Vector cards)
	{
		// The caller's Vector becomes the hand itself, so played() removes cards from that same
		// Vector.
		hand = cards;
		Card.sort(hand, false);
		// Clears the board, and then the shown hand, so the new game draws neither. A null move
		// never reaches played().
		TienLenBoard.applyMove(-1, null);
		TienLenBoard.shownHand = null;
		lines.removeAllElements();
		// This is a new Vector, not removeAllElements, so the Vector passed to
		// ScoreUpdater.applyUpdates last game is left as it was.
		results = new Vector();
		turnId = firstId;
		playing = true;
		show();
	}

	/** The turn goes to a player, with its seconds; a new round clears the board. */
	public final void setTurn(int playerId, int seconds, boolean newRound)
	{
		turnId = playerId;
		turnTime = seconds;
		// paintTable's countdown is measured from this moment through GameRoom.secondsLeft.
		turnStart = System.currentTimeMillis();
		if (newRound) {
			TienLenBoard.applyMove(-1, null);
		}
	}

	/** At the end a player's cards left are shown with the points they cost. */
	public final void revealHand(int playerId, byte[] cards, int points)
	{
		StringBuffer line = new StringBuffer(GameController.nameOf(playerId)).append(": ");
		// cards must not be null. Each name is followed by a space, so two cards and 2 points give
		// "name: 4♥ 5♥ (2)".
		for (int i = 0; i < cards.length; i++) {
			line.append(Card.name(cards[i])).append(' ');
		}
		showMessage(line.append("(").append(points).append(")").toString());
	}

	/**
	 * One player's result: its place, the money and the experience won; the game is over. Once every
	 * player's is in, ScoreUpdater applies them and the result list shows them (won, lost or even).
	 */
	public final void showResult(int playerId, byte place, int money, int exp)
	{
		// Any single result ends the game at this table: no turn is shown and playing is false,
		// even before the other results arrive.
		turnId = -1;
		playing = false;
		showMessage(GameController.nameOf(playerId) + ": " + (place == 1 ? "Nhất" : "Hạng " + place) + ", "
				+ (money >= 0 ? "+" : "") + AppMain.formatMoney(money) + ", " + (exp >= 0 ? "+" : "") + exp + " điểm");
		ScoreEntry e = new ScoreEntry();
		// rank holds the player id, not the place. The place only goes into the message.
		e.rank = playerId;
		e.name = GameController.nameOf(playerId);
		// Only the sign of money counts: +100 gives 1, 0 gives 0 and -100 gives -1.
		e.result = money > 0 ? 1 : money < 0 ? -1 : 0;
		// levelGain and moneyDelta both get money, and score and expDelta both get exp.
		e.levelGain = e.moneyDelta = money;
		e.score = e.expDelta = exp;
		results.addElement(e);
		// Counts the non-null entries of GameRoom.players, so empty seats don't hold the list
		// back. With two seated, the second result shows it.
		int players = 0;
		for (int i = 0; i < GameRoom.players.size(); i++) {
			players += GameRoom.players.elementAt(i) != null ? 1 : 0;
		}
		// Fires only when the count matches exactly. deal() starts a new results Vector for the
		// next game.
		if (results.size() == players) {
			ScoreUpdater.applyUpdates(results);
			AppMain.resultList.show();
		}
	}

	public final void showMessage(String text)
	{
		lines.addElement(text);
		// Keeps at most the four newest lines, so a fifth drops the oldest.
		if (lines.size() > 4) {
			lines.removeElementAt(0);
		}
	}

	/** Removes the cards the player played from the hand. */
	final void played(byte[] cards)
	{
		// Each played card removes at most one hand card of that value. A value not in the hand is
		// ignored.
		for (int i = 0; i < cards.length; i++) {
			for (int j = 0; j < hand.size(); j++) {
				if (((Card) hand.elementAt(j)).value == cards[i]) {
					hand.removeElementAt(j);
					break;
				}
			}
		}
	}

	/** The game over the table: before the first deal, the players by seat. */
	public void paintTable(Graphics g)
	{
		// With no cards and no lines yet, the parent's seat view is drawn instead.
		if (hand.size() == 0 && lines.size() == 0) {
			super.paintTable(g);
			return;
		}
		g.setColor(0x9ED5A5);
		g.fillRect(0, 0, AppMain.screenWidth, AppMain.screenHeight);
		TextRenderer.bold.draw(g, turnId < 0 ? "Tiến lên" : "Lượt của " + GameController.nameOf(turnId) + " "
				+ GameRoom.secondsLeft(turnTime, turnStart) + "s", AppMain.centerX, 2, 2);
		int y = 18;
		for (int i = 0; i < lines.size(); i++) {
			TextRenderer.normal.draw(g, (String) lines.elementAt(i), 2, y, 0);
			y += Screen.lineHeight;
		}
		// A shown instant-win hand takes the place of the last move until deal() clears it.
		byte[] board = TienLenBoard.shownHand != null ? TienLenBoard.shownHand : TienLenBoard.cards;
		if (board != null) {
			// Cards overlap to fit. The step is at most WIDTH + 1, shrunk so the row stays within
			// 2 pixels of each edge: 240 wide, 20-wide cards and 13 cards give 216 / 12 = 18.
			// Math.max keeps a single card from dividing by zero.
			int step = Math.min(Card.WIDTH + 1, (AppMain.screenWidth - 4 - Card.WIDTH) / Math.max(1, board.length - 1));
			// Centres the row's span, (length - 1) * step + WIDTH, on centerX.
			int x = AppMain.centerX - ((board.length - 1) * step + Card.WIDTH) / 2;
			for (int i = 0; i < board.length; i++) {
				Card.drawCard(g, board[i], x + i * step, AppMain.centerY - 8, false);
			}
			// The name shown is the owner of whichever cards were drawn.
			int owner = TienLenBoard.shownHand != null ? TienLenBoard.shownPlayerId : TienLenBoard.playerId;
			TextRenderer.normal.draw(g, GameController.nameOf(owner), AppMain.centerX, AppMain.centerY + Card.HEIGHT - 6, 2);
		}
		int n = hand.size();
		// The hand uses the same overlap rule from 2 pixels in. A single card needs no step.
		int step = n > 1 ? Math.min(Card.WIDTH + 1, (AppMain.screenWidth - 4 - Card.WIDTH) / (n - 1)) : 0;
		for (int i = 0; i < n; i++) {
			((Card) hand.elementAt(i)).draw(g, 2 + i * step, AppMain.screenHeight - Screen.softkeyHeight - Card.HEIGHT - 2);
		}
	}

	// ---- the names PacketHandler2 uses ----

	public final void onRoundStart(int firstId, byte turn, Vector cards)
	{
		deal(firstId, turn, cards);
	}

	public final void onReady(int playerId, int seconds, boolean newRound)
	{
		setTurn(playerId, seconds, newRound);
	}

	public final void onCards(int playerId, byte[] cards, int points)
	{
		revealHand(playerId, cards, points);
	}

	public final void onTurn(int playerId, byte place, int money, int exp)
	{
		showResult(playerId, place, money, exp);
	}

	public final void onChat(String text)
	{
		showMessage(text);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("TienLenRoom");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
