package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The Phom table: the player's hand, and for each of the four seats the cards it discarded (up to
 * four), took from a discard (up to three) and laid down; the seat to play, the deck and the
 * result. It follows what the server sends (PhomPacketHandler under these names, PhomPacketHandler2
 * under the PhomScreen names at the end). Seats are indexes into GameRoom.players; the server
 * names a player by id elsewhere.
 */
public class GameController extends GameRoom
{
	public static GameController instance;

	public Vector hand = new Vector();
	/**
	 * Each row is packed from the front, and -1 marks a free slot. add, remove and paint all stop
	 * at the first -1.
	 */
	public int[][] discards = new int[4][4];
	public int[][] taken = new int[4][3];
	public int[][] laid = new int[4][12];
	/** Money won or lost per seat once the game ends, null while it runs. */
	public int[] resultMoney;
	public int turnSeat = -1;
	public int deckSize = -1;
	public int turnTime;
	/** When the turn began (its seconds count down from there). */
	public long turnStart;
	public String status = "";

	static {
		CalraRel.classLoaded("GameController");
		// The table instance is a PhomScreen, made as soon as this class loads.
		instance = new PhomScreen();
	}

	public GameController()
	{
		centerCommand = new MenuItem("Xếp bài", new GameAction(this));
		rightCommand = menuCommand;
		// Every slot starts at -1, so a new table shows no cards for any seat.
		fill(discards);
		fill(taken);
		fill(laid);
	}

	/** The menu action: sorts the hand, A lowest. */
	public static void sortHand(GameController controller)
	{
		Card.sort(controller.hand, true);
	}

	/** The seat of the player with this id, or -1. */
	public static int seatOf(int id)
	{
		for (int i = 0; i < GameRoom.players.size(); i++) {
			Player p = (Player) GameRoom.players.elementAt(i);
			if (p != null && p.id == id) {
				return i;
			}
		}
		return -1;
	}

	public static String nameOf(int id)
	{
		int seat = seatOf(id);
		return seat < 0 ? "Người chơi " + id : ((Player) GameRoom.players.elementAt(seat)).name;
	}

	private static void fill(int[][] rows)
	{
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < rows[i].length; j++) {
				rows[i][j] = -1;
			}
		}
	}

	/**
	 * When no slot is -1 the card is not stored.
	 */
	private static void add(int[] row, int card)
	{
		for (int i = 0; i < row.length; i++) {
			if (row[i] == -1) {
				row[i] = card;
				return;
			}
		}
	}

	/** Takes a card out of a row, the cards after it move up. */
	private static void remove(int[] row, int card)
	{
		for (int i = 0; i < row.length; i++) {
			if (row[i] == card) {
				// The cards after it move up by one. Example: {5, 8, 9, -1} without 8 becomes {5,
				// 9, -1, -1}. Only the first match goes.
				System.arraycopy(row, i + 1, row, i, row.length - i - 1);
				row[row.length - 1] = -1;
				return;
			}
		}
	}

	private void removeFromHand(int card)
	{
		for (int i = 0; i < hand.size(); i++) {
			// Only the first card with this value leaves the hand.
			if (((Card) hand.elementAt(i)).value == card) {
				hand.removeElementAt(i);
				return;
			}
		}
	}

	/** A new game: the dealt hand, the seat that starts, the stake and the turn time. */
	public final void startGame(byte firstTurn, Vector cards, int money, int timeLimit)
	{
		// The given vector becomes the hand itself, and sortHand then works on it.
		hand = cards;
		sortHand(this);
		fill(discards);
		fill(taken);
		fill(laid);
		// A null resultMoney is what paintTable and the result lines read as "no result yet".
		resultMoney = null;
		deckSize = -1;
		turnSeat = firstTurn;
		turnTime = timeLimit;
		status = "Ván mới, cược " + AppMain.formatMoney(money);
		playing = true;
		show();
	}

	/** A player discarded a card; the turn goes to the next player. */
	public final void onCardPlayed(int fromId, int toId, byte card, byte state)
	{
		// A sender who is not at the table still moves the turn and the status, but no discard row
		// gets the card.
		int seat = seatOf(fromId);
		if (seat >= 0) {
			add(discards[seat], card);
		}
		// Only the signed-in player's cards are known, so only that hand loses the card.
		if (fromId == MidletApp.user.id) {
			removeFromHand(card);
		}
		// A toId not at the table gives -1. No seat is marked and no countdown shows.
		turnSeat = seatOf(toId);
		status = nameOf(fromId) + " đánh";
	}

	/** The turn goes to a player, with the seconds it has. */
	public final void onTurnChanged(int playerId, int seconds)
	{
		turnSeat = seatOf(playerId);
		turnTime = seconds;
		turnStart = System.currentTimeMillis();
		status = "Lượt của " + nameOf(playerId);
	}

	/** The game is over: money per seat and each seat's cards (-1 unused). */
	public final void showResult(int[] money, int[][] cards)
	{
		resultMoney = money;
		// The money is settled per seat before the seats' cards replace laid.
		GameRoom.settle(money);
		// laid becomes the server's array. paint reads laid[seat][0], so each drawn seat needs a
		// row with at least one slot.
		laid = cards;
		turnSeat = -1;
		playing = false;
		status = "Kết thúc ván";
	}

	/** The whole board, for a player who comes back to the table. */
	public final void restoreBoard(byte turn, int playerId, int deck, int[][] discarded, int[][] took, int seconds)
	{
		turnSeat = turn;
		deckSize = deck;
		// The rows become the server's arrays. Later adds are bounded by those rows' lengths, not
		// by 4 and 3.
		discards = discarded;
		taken = took;
		turnTime = seconds;
		turnStart = System.currentTimeMillis();
		status = "Lượt của " + nameOf(playerId);
	}

	/** The seat that drew from the deck has to discard now. */
	public final void onCardDiscarded(byte seat)
	{
		// A deck of -1 (not yet known) stays -1 and stays hidden.
		if (deckSize > 0) {
			deckSize--;
		}
		turnSeat = seat;
		status = "Chờ đánh bài";
	}

	/** A player took the last discard (it leaves the discards; hasCard false: there was none to take). */
	public final void onCardTaken(boolean hasCard, byte card, int playerId, byte nextTurn)
	{
		int seat = seatOf(playerId);
		if (hasCard && seat >= 0) {
			// Only the card's value is sent, so it is looked for in all four seats' discards.
			for (int i = 0; i < 4; i++) {
				remove(discards[i], card);
			}
			add(taken[seat], card);
			if (playerId == MidletApp.user.id) {
				hand.addElement(new Card(card));
			}
		}
		turnSeat = nextTurn;
		status = hasCard ? nameOf(playerId) + " ăn bài" : nameOf(playerId) + " không ăn được";
	}

	/** A player laid down its melds; without one the player is "móm". */
	public final void onPhomShown(boolean hasPhom, int[] cards, boolean finished, int playerId)
	{
		int seat = seatOf(playerId);
		// The card list ends at the first -1 or at the array's end.
		for (int i = 0; i < cards.length && cards[i] != -1; i++) {
			if (seat >= 0) {
				add(laid[seat], cards[i]);
			}
			// The player's own cards leave the hand even when its seat is not found.
			if (playerId == MidletApp.user.id) {
				removeFromHand(cards[i]);
			}
		}
		status = nameOf(playerId) + (hasPhom ? " hạ phỏm" : " móm") + (finished ? ", hạ xong" : "");
	}

	/** The player drew from the deck; no card when the deck is empty. */
	public final void onCardDrawn(boolean hasCard, byte card)
	{
		if (hasCard) {
			hand.addElement(new Card(card));
		}
		status = hasCard ? "Bạn bốc bài" : "Hết bài";
	}

	/** The player's card went onto another player's meld. */
	public final void onCardSent(byte card)
	{
		removeFromHand(card);
		status = "Bạn gửi bài";
	}

	/** A player won at once. */
	public final void onPlayerFinished(int playerId)
	{
		status = nameOf(playerId) + " ù";
	}

	public final void onGameStopped()
	{
		turnSeat = -1;
		playing = false;
		status = "Ván đã dừng";
	}

	/** The game over the table: before the first deal, the players by seat. */
	public void paintTable(Graphics g)
	{
		// Before the first deal, and with no result, the plain seat list of GameRoom shows
		// instead.
		if (hand.size() == 0 && resultMoney == null) {
			super.paintTable(g);
			return;
		}
		g.setColor(0x9ED5A5);
		g.fillRect(0, 0, AppMain.screenWidth, AppMain.screenHeight);
		TextRenderer.bold.draw(g, status, AppMain.centerX, 2, 2);
		if (deckSize >= 0) {
			TextRenderer.small.draw(g, "Nọc " + deckSize, AppMain.screenWidth - 2, 2, 1);
		}
		if (turnSeat >= 0) {
			TextRenderer.small.draw(g, GameRoom.secondsLeft(turnTime, turnStart) + "s", 2, 2, 0);
		}
		// one row per seat: name (and money won at the end), then its discards and taken cards, or once
		// it laid its phom (or the game ended: its cards) those
		int y = 18;
		for (int seat = 0; seat < 4 && seat < GameRoom.players.size(); seat++) {
			Player p = (Player) GameRoom.players.elementAt(seat);
			if (p == null) {
				continue;
			}
			if (seat == turnSeat) {
				// the seat to play: a red mark at the edge
				g.setColor(0xD00000);
				g.fillRect(0, y, 2, Card.HEIGHT * 2 / 3);
			}
			TextRenderer.normal.draw(g, p.shortName, 3, y, 0);
			if (resultMoney != null) {
				TextRenderer.small.draw(g, (resultMoney[seat] >= 0 ? "+" : "") + AppMain.formatMoney(resultMoney[seat]), 2, y + 11, 0);
			}
			int x = 58;
			// Once a seat has laid a card, only its laid row shows; its discards and taken cards
			// are hidden.
			int[][] rows = laid[seat][0] != -1 ? new int[][] { laid[seat] } : new int[][] { discards[seat], taken[seat] };
			// the cards as far apart as the row allows, at most 13 pixels (a "10" shows whole)
			int cards = 0;
			for (int r = 0; r < rows.length; r++) {
				for (int i = 0; i < rows[r].length && rows[r][i] != -1; i++) {
					cards++;
				}
			}
			// max(1, …) keeps one card or none from dividing by zero. Example: width 176,
			// Card.WIDTH 30, two rows, 6 cards: (176-2-58-20-6)/5 = 18, capped at 13.
			int step = Math.min(13, (AppMain.screenWidth - 2 - x - Card.WIDTH * 2 / 3 - 6 * (rows.length - 1)) / Math.max(1, cards - 1));
			for (int r = 0; r < rows.length; r++) {
				for (int i = 0; i < rows[r].length && rows[r][i] != -1; i++) {
					Card.drawCard(g, rows[r][i], x, y, true);
					x += step;
				}
				x += 6;
			}
			y += Card.HEIGHT * 2 / 3 + 4;
		}
		int n = hand.size();
		// The hand spreads over the width, at most a card width plus 1 apart. A single card needs
		// no step.
		int step = n > 1 ? Math.min(Card.WIDTH + 1, (AppMain.screenWidth - 4 - Card.WIDTH) / (n - 1)) : 0;
		for (int i = 0; i < n; i++) {
			((Card) hand.elementAt(i)).draw(g, 2 + i * step, AppMain.screenHeight - Screen.softkeyHeight - Card.HEIGHT - 2);
		}
	}

	// ---- the PhomScreen names (PhomPacketHandler2, GameResetAction) ----

	public static void reset(GameController controller)
	{
		// Only the hand is sorted; the board stays as it is.
		sortHand(controller);
	}

	public final void resetGame()
	{
		onGameStopped();
	}

	public final void endGame(byte seat)
	{
		onCardDiscarded(seat);
	}

	public final void dealCards(byte firstTurn, Vector cards, int money, int timeLimit)
	{
		startGame(firstTurn, cards, money, timeLimit);
	}

	public final void drawCard(boolean hasPhom, int[] cards, boolean finished, int playerId)
	{
		onPhomShown(hasPhom, cards, finished, playerId);
	}

	public final void discardCard(boolean hasCard, byte card, int playerId, byte nextTurn)
	{
		onCardTaken(hasCard, card, playerId, nextTurn);
	}

	public final void showMeld(byte turn, int playerId, int deck, int[][] discarded, int[][] took, int seconds)
	{
		restoreBoard(turn, playerId, deck, discarded, took, seconds);
	}

	public final void pickCard(byte card)
	{
		onCardSent(card);
	}

	public final void knock(boolean hasCard, byte card)
	{
		onCardDrawn(hasCard, card);
	}

	public final void updateTurn(int fromId, int toId, byte card, byte state)
	{
		onCardPlayed(fromId, toId, card, state);
	}

	/**
	 * Despite its name, this is a turn change. The game's result comes through showBoard.
	 */
	public final void showResult(int playerId, int seconds)
	{
		onTurnChanged(playerId, seconds);
	}

	public final void showBoard(int[] money, int[][] cards)
	{
		showResult(money, cards);
	}

	public final void removePlayer(int playerId)
	{
		onPlayerFinished(playerId);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("GameController");
		// After a clean, instance is made again the same way it is when the class loads.
		instance = new PhomScreen();
	}

	public static void staticSuperCleaningRoutine()
	{
		instance = null;
	}
}
