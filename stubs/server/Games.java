/*
 * Stand-in for the server's games : real shuffled cards dealt at a table, then the game
 * played to its result. The client has no request to draw, take, discard or play a card (its
 * requests are in NetworkSender's table), so the stand-in plays every seat's turns itself, as a
 * server does for a player whose time runs out, and sends each step as the game's packets.
 *
 * The lobby starts a table's game with Games.start(lobby, table) (Lobby.startGame); with one
 * client only, a stand-in player (id 900 + seat) takes the next free seat. In the lobby that stand-in player sits down, ready, beside a player who sits down at
 * an empty table (seated), and gives its seat to the next player who sits down there.
 * A player who leaves the table stops getting the game (leaves); when fewer than two stay, the table
 * stops playing and so does the game (70). A player whose connection is lost is played on by the
 * server: during the turns of a Phom game it may sit down at the table again (seatOf, rejoin) and
 * gets its cards (20, a tenth card as 67) and the board (62) at the game's next step.
 *
 * Server to client (every game packet starts with b room, b table):
 *   Phom (game 0)
 *     20 deal        b first seat, 9 b cards, i bet, i seconds a turn
 *     49 turn        i player id, i seconds
 *     67 drawn       b has card (1/0), [b card]              (to the one who drew)
 *     64 taken       i player id, b has card, [b card], b seat to discard
 *     63 discard     b seat that discards now
 *     21 discarded   i from id, i to id, b card, b status
 *     65 phom shown  i player id, b has phom, b finished, 4 i scores, the phom cards
 *     68 card sent   b card                                  (to the one whose card went on a phom)
 *     69 finished    i player id, 4 i money                  (a player "ù")
 *     70 stopped     i 0
 *     51 result      4 i scores, 4 i money, each seat's cards ended by -1
 *     62 board       b turn, i player id, i deck, i seconds, per seat its taken cards (-1 ends
 *                    fewer than 3), then per seat its discards separated by -1 (a rejoin)
 *   Tien Len (game 1)
 *     20 deal        b first seat, 13 b cards, i first player id
 *     49 turn        i player id, i seconds, b new round
 *     50 move        i player id, b count, count b cards; empty: the board is cleared
 *     53 instant win i player id, 13 b cards
 *     21 hand shown  i player id, b count, count b cards, i points
 *     51 result      i player id, b place, i money, i experience    (one per player)
 *   Mậu binh, the 13-card arrangement (game 3)
 *     20 deal        b seat, 13 b cards, i own id        (Tien Len's deal)
 *     51 result      as Tien Len's, once every lineup is in (or after LINEUP_SECONDS)
 *   Cao (game 2)
 *     51 result      four hands: 3 b cards (or -1 for a free seat), b points, i money
 * Client to server:
 *     53 instant win b room, b table: the client's dealt hand wins at once
 *     21 lineup      b room, b table, 13 b cards (PacketSender): answered with a message; at a
 *                    Mậu binh table it is the sender's hand from then on
 *     21 chip bet    b room, b table, i amount, while the table plays: answered with a message
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

public final class Games implements Runnable {
	public static final int PHOM = 0;
	public static final int TIEN_LEN = 1;
	public static final int CAO = 2;
	public static final int LINEUP = 3;
	/** Seconds the players have to arrange their thirteen cards. */
	static final int LINEUP_SECONDS = 60;
	static final int TURN_SECONDS = 20;
	/** Milliseconds between two steps of a game, a pace a player can follow (-Dgames.step=...; the tests go faster). */
	public static int step = Integer.getInteger("games.step", 3000).intValue();

	/** Running games by room * 256 + table. */
	private static final Hashtable running = new Hashtable();
	private static final Random random = new Random();

	private final int game;
	private final byte room;
	private final byte table;
	private final int bet;
	/** By seat: the client (null for a stand-in player) and the player id; ids[s] 0 is a free seat. */
	private final ClientSession[] sessions = new ClientSession[4];
	private final int[] ids = new int[4];
	private final Vector[] hands = new Vector[4];
	private volatile boolean stopped;
	private volatile int instantWin = -1;
	/** Phom: by seat the cards discarded (a card taken leaves them) and taken; the deck; the seat to play, -1 outside the turns. */
	private final Vector[] discards = new Vector[4];
	private final Vector[] took = new Vector[4];
	private Vector deck;
	private volatile int turnSeat = -1;
	/** A player back at the table, seated again at the game's next step. */
	private volatile ClientSession back;
	/** Mậu binh: the seats whose lineup is in (a stand-in player's counts at once). */
	private final boolean[] lined = new boolean[4];
	/** The lobby and its table where the game is played. */
	private Lobby.Table lobbyTable;
	private Lobby lobby;

	private Games(int game, byte room, byte table, int bet, Vector seats) {
		this.game = game;
		this.room = room;
		this.table = table;
		this.bet = bet;
		int players = 0;
		for (int s = 0; s < 4 && s < seats.size(); s++) {
			sessions[s] = (ClientSession) seats.elementAt(s);
			if (sessions[s] != null && sessions[s].account != null) {
				ids[s] = sessions[s].account.id;
				players++;
			} else {
				sessions[s] = null;
			}
		}
		for (int s = 0; s < 4 && players < 2; s++) {
			if (ids[s] == 0) {
				ids[s] = 900 + s;
				players++;
			}
		}
	}

	/** Starts the game of a lobby table on a thread of its own; the table stops playing when the game ends. */
	static void start(Lobby lobby, Lobby.Table t) {
		Vector seats = new Vector();
		for (int s = 0; s < t.seats.length; s++) {
			seats.addElement(t.seats[s]);
		}
		Games g = new Games(t.game(), (byte) t.room.id, (byte) t.id, t.bet, seats);
		g.lobby = lobby;
		g.lobbyTable = t;
		running.put(new Integer(g.room * 256 + g.table), g);
		Thread thread = new Thread(g);
		thread.setDaemon(true);
		thread.start();
	}

	/** Stops the table's game (a player left): the clients get 70. */
	static void stop(byte room, byte table) {
		Games g = (Games) running.remove(new Integer(room * 256 + table));
		if (g != null) {
			g.stopped = true;
			g.toAll((byte) 70, stopped(room, table));
		}
	}

	/** A game request from a client (53 instant win, 21 lineup). */
	static void request(ClientSession session, byte type, DataInputStream in) throws IOException {
		byte room = in.readByte();
		byte table = in.readByte();
		Games g = (Games) running.get(new Integer(room * 256 + table));
		if (type == 53) {
			for (int s = 0; g != null && s < 4; s++) {
				if (g.sessions[s] == session) {
					g.instantWin = s;
				}
			}
			if (g == null) {
				send(session, GameServer.MESSAGE, utf("Ván đã kết thúc."));
			}
			return;
		}
		if (type == Lobby.BET && in.available() == 4) {
			// a chip bet while the game is played (the table's bet is the lobby's)
			int amount = in.readInt();
			send(session, GameServer.MESSAGE, utf(amount > session.account.money ? "Bạn không đủ tiền để đặt " + amount + "."
					: "Bạn đã đặt cược " + amount + "."));
			return;
		}
		StringBuffer text = new StringBuffer("Đã nhận bài xếp:");
		Vector lineup = new Vector();
		for (int i = 0; i < 13 && in.available() > 0; i++) {
			byte card = in.readByte();
			lineup.addElement(new Integer(card));
			text.append(' ').append(name(card));
		}
		for (int s = 0; g != null && g.game == LINEUP && s < 4; s++) {
			if (g.sessions[s] == session) {
				g.lined(s, lineup);
			}
		}
		send(session, GameServer.MESSAGE, utf(text.toString()));
	}

	public void run() {
		try {
			Vector deck = new Vector();
			for (int c = 0; c < 52; c++) {
				deck.insertElementAt(new Integer(c), random.nextInt(deck.size() + 1));
			}
			if (game == PHOM) {
				phom(deck);
			} else if (game == TIEN_LEN) {
				tienLen(deck);
			} else if (game == LINEUP) {
				lineup(deck);
			} else {
				cao(deck);
			}
		} catch (InterruptedException e) {
		}
		running.remove(new Integer(room * 256 + table));
		lobbyTable.playing = false;
		// the clients cleared every ready mark at the start: the stand-in player is ready again
		if (lobbyTable.standIn >= 0) {
			try {
				lobby.sendSeat(lobbyTable, lobbyTable.standIn);
			} catch (IOException e) {
			}
		}
	}

	// ---- Phom ----

	private void phom(Vector deck) throws InterruptedException {
		this.deck = deck;
		int first = next(random.nextInt(4));
		for (int s = 0; s < 4; s++) {
			hands[s] = new Vector();
			discards[s] = new Vector();
			took[s] = new Vector();
			for (int i = 0; ids[s] != 0 && i < 9; i++) {
				hands[s].addElement(deck.elementAt(deck.size() - 1));
				deck.removeElementAt(deck.size() - 1);
			}
			if (sessions[s] != null) {
				send(sessions[s], (byte) 20, phomDeal(room, table, first, cards(hands[s]), bet, TURN_SECONDS));
			}
		}
		Integer last = null;
		int lastSeat = -1;
		int seat = first;
		for (int turn = 0; turn < 4 * count() && !stopped; turn++) {
			int id = ids[seat];
			turnSeat = seat;
			toAll((byte) 49, turn(room, table, id, TURN_SECONDS));
			pause();
			if (stopped) {
				return;
			}
			Vector with = (Vector) hands[seat].clone();
			with.addElement(last != null ? last : new Integer(-1));
			if (last != null && melds(with).contains(last)) {
				hands[seat].addElement(last);
				took[seat].addElement(last);
				discards[lastSeat].removeElement(last);
				toAll((byte) 64, taken(room, table, id, last.intValue(), seat));
			} else {
				int card = ((Integer) deck.elementAt(deck.size() - 1)).intValue();
				deck.removeElementAt(deck.size() - 1);
				hands[seat].addElement(new Integer(card));
				if (sessions[seat] != null) {
					send(sessions[seat], (byte) 67, drawn(room, table, card));
				}
				toAll((byte) 63, new byte[] { room, table, (byte) seat });
			}
			pause();
			if (stopped) {
				return;
			}
			Vector meld = melds(hands[seat]);
			if (meld.size() >= 9) {
				toAll((byte) 69, finished(room, table, id, money(seat)));
				phomResult(money(seat));
				return;
			}
			last = new Integer(discard(hands[seat], meld));
			lastSeat = seat;
			discards[seat].addElement(last);
			int nextSeat = next(seat);
			toAll((byte) 21, discarded(room, table, id, ids[nextSeat], last.intValue()));
			seat = nextSeat;
		}
		turnSeat = -1;
		if (stopped) {
			return;
		}
		// show the phom, then each client's cards that fit a shown phom are sent onto it
		Vector shown = new Vector();
		for (int s = 0; s < 4; s++) {
			if (ids[s] == 0) {
				continue;
			}
			Vector meld = melds(hands[s]);
			for (int i = 0; i < meld.size(); i++) {
				hands[s].removeElement(meld.elementAt(i));
				shown.addElement(meld.elementAt(i));
			}
			toAll((byte) 65, phomShown(room, table, ids[s], meld.size() > 0, true, new int[4], cards(meld)));
			pause();
		}
		if (stopped) {
			return;
		}
		for (int s = 0; s < 4; s++) {
			for (int i = hands[s] == null ? 0 : hands[s].size() - 1; i >= 0; i--) {
				Vector with = (Vector) shown.clone();
				with.addElement(hands[s].elementAt(i));
				if (sessions[s] != null && melds(with).size() > melds(shown).size()) {
					send(sessions[s], (byte) 68, new byte[] { room, table, ((Integer) hands[s].elementAt(i)).byteValue() });
					shown.addElement(hands[s].elementAt(i));
					hands[s].removeElementAt(i);
				}
			}
		}
		int winner = first;
		for (int s = 0; s < 4; s++) {
			if (ids[s] != 0 && points(hands[s]) < points(hands[winner])) {
				winner = s;
			}
		}
		phomResult(money(winner));
	}

	private void phomResult(int[] money) {
		int[] scores = new int[4];
		int[][] left = new int[4][];
		for (int s = 0; s < 4; s++) {
			scores[s] = hands[s] == null ? 0 : points(hands[s]);
			left[s] = hands[s] == null ? new int[0] : cards(hands[s]);
			settle(s, money[s], 0);
		}
		toAll((byte) 51, phomResult(room, table, scores, money, left));
	}

	/** A client's account gets the money and the experience (never below 0) a game gave it. */
	private void settle(int seat, int money, int exp) {
		if (sessions[seat] != null) {
			sessions[seat].account.money += money;
			sessions[seat].account.exp = Math.max(0, sessions[seat].account.exp + exp);
		}
	}

	/** The winner takes the bet from every other player. */
	private int[] money(int winner) {
		int[] money = new int[4];
		for (int s = 0; s < 4; s++) {
			if (ids[s] != 0 && s != winner) {
				money[s] = -bet;
				money[winner] += bet;
			}
		}
		return money;
	}

	/** Phom order: A lowest, K highest. */
	static int rank(int card) {
		return (card / 4 + 2) % 13;
	}

	/** The cards of the hand's phom: sets of three or four of a rank, then runs of one suit. */
	static Vector melds(Vector hand) {
		Vector meld = new Vector();
		for (int r = 0; r < 13; r++) {
			Vector same = new Vector();
			for (int i = 0; i < hand.size(); i++) {
				if (((Integer) hand.elementAt(i)).intValue() >= 0 && rank(((Integer) hand.elementAt(i)).intValue()) == r) {
					same.addElement(hand.elementAt(i));
				}
			}
			if (same.size() >= 3) {
				append(meld, same);
			}
		}
		for (int suit = 0; suit < 4; suit++) {
			Vector run = new Vector();
			for (int r = 0; r <= 13; r++) {
				Integer card = null;
				for (int i = 0; r < 13 && i < hand.size(); i++) {
					int c = ((Integer) hand.elementAt(i)).intValue();
					if (c >= 0 && c % 4 == suit && rank(c) == r && !meld.contains(hand.elementAt(i))) {
						card = (Integer) hand.elementAt(i);
					}
				}
				if (card != null) {
					run.addElement(card);
					continue;
				}
				if (run.size() >= 3) {
					append(meld, run);
				}
				run.removeAllElements();
			}
		}
		return meld;
	}

	/** The highest card outside the phom goes. */
	private static int discard(Vector hand, Vector meld) {
		Integer worst = null;
		for (int i = 0; i < hand.size(); i++) {
			Integer c = (Integer) hand.elementAt(i);
			if ((worst == null || rank(c.intValue()) > rank(worst.intValue())) && (!meld.contains(c) || meld.size() == hand.size())) {
				worst = c;
			}
		}
		hand.removeElement(worst);
		return worst.intValue();
	}

	private static int points(Vector hand) {
		int points = 0;
		for (int i = 0; i < hand.size(); i++) {
			points += rank(((Integer) hand.elementAt(i)).intValue()) + 1;
		}
		return points;
	}

	// ---- Tien Len ----

	/** Thirteen cards from the deck's top to the seat (none to a free seat), sorted. */
	private void dealThirteen(Vector deck, int s) {
		hands[s] = new Vector();
		for (int i = 0; ids[s] != 0 && i < 13; i++) {
			hands[s].addElement(deck.elementAt(deck.size() - 1));
			deck.removeElementAt(deck.size() - 1);
		}
		sort(hands[s]);
	}

	private void tienLen(Vector deck) throws InterruptedException {
		int first = next(random.nextInt(4));
		for (int s = 0; s < 4; s++) {
			dealThirteen(deck, s);
			if (sessions[s] != null) {
				send(sessions[s], (byte) 20, tienLenDeal(room, table, first, cards(hands[s]), ids[first]));
			}
		}
		pause();
		int seat = first;
		int board = -1;
		int owner = first;
		boolean newRound = true;
		while (!stopped && instantWin < 0) {
			toAll((byte) 49, tienLenTurn(room, table, ids[seat], TURN_SECONDS, newRound));
			pause();
			if (stopped || instantWin >= 0) {
				break;
			}
			newRound = false;
			Integer card = null;
			for (int i = hands[seat].size() - 1; i >= 0; i--) {
				if (((Integer) hands[seat].elementAt(i)).intValue() > board) {
					card = (Integer) hands[seat].elementAt(i);
				}
			}
			if (card != null) {
				hands[seat].removeElement(card);
				board = card.intValue();
				owner = seat;
				toAll((byte) 50, move(room, table, ids[seat], new int[] { board }));
				if (hands[seat].size() == 0) {
					break;
				}
			}
			seat = next(seat);
			if (seat == owner) {
				board = -1;
				newRound = true;
				toAll((byte) 50, new byte[] { room, table });
			}
		}
		if (stopped) {
			return;
		}
		int winner = seat;
		if (instantWin >= 0) {
			winner = instantWin;
			toAll((byte) 53, instantWin(room, table, ids[winner], cards(hands[winner])));
		}
		for (int s = 0; s < 4; s++) {
			if (ids[s] != 0 && s != winner) {
				toAll((byte) 21, handShown(room, table, ids[s], cards(hands[s]), hands[s].size()));
			}
		}
		int place = 2;
		for (int s = 0; s < 4; s++) {
			if (ids[s] != 0) {
				int[] money = money(winner);
				settle(s, money[s], s == winner ? 10 : -5);
				toAll((byte) 51, tienLenResult(room, table, ids[s], s == winner ? 1 : place++, money[s], s == winner ? 10 : -5));
			}
		}
	}

	private static void sort(Vector hand) {
		for (int i = 1; i < hand.size(); i++) {
			for (int j = i; j > 0 && ((Integer) hand.elementAt(j - 1)).intValue() > ((Integer) hand.elementAt(j)).intValue(); j--) {
				Object c = hand.elementAt(j);
				hand.setElementAt(hand.elementAt(j - 1), j);
				hand.setElementAt(c, j - 1);
			}
		}
	}

	// ---- Mậu binh ----

	/**
	 * Thirteen cards to each (the deal of Tien Len), then the clients' lineups (21) are awaited up
	 * to LINEUP_SECONDS; a stand-in player keeps its cards as dealt. The stand-in is no referee:
	 * the lineup whose last row holds the highest card wins the bet from each other player, or
	 * the hand a client announced as special (53).
	 */
	private void lineup(Vector deck) throws InterruptedException {
		for (int s = 0; s < 4; s++) {
			dealThirteen(deck, s);
			lined[s] = sessions[s] == null;
			if (sessions[s] != null) {
				send(sessions[s], (byte) 20, tienLenDeal(room, table, s, cards(hands[s]), ids[s]));
			}
		}
		long end = System.currentTimeMillis() + LINEUP_SECONDS * 1000L;
		while (!stopped && instantWin < 0 && !allLined() && System.currentTimeMillis() < end) {
			pause();
		}
		if (stopped) {
			return;
		}
		int winner = instantWin;
		for (int s = 0; instantWin < 0 && s < 4; s++) {
			if (ids[s] != 0 && (winner < 0 || top(hands[s]) > top(hands[winner]))) {
				winner = s;
			}
		}
		int[] money = money(winner);
		int place = 2;
		for (int s = 0; s < 4; s++) {
			if (ids[s] != 0) {
				settle(s, money[s], s == winner ? 10 : -5);
				toAll((byte) 51, tienLenResult(room, table, ids[s], s == winner ? 1 : place++, money[s], s == winner ? 10 : -5));
			}
		}
	}

	/** A client's lineup, its cards in row order. */
	private synchronized void lined(int seat, Vector cards) {
		hands[seat] = cards;
		lined[seat] = true;
	}

	private synchronized boolean allLined() {
		for (int s = 0; s < 4; s++) {
			if (ids[s] != 0 && !lined[s]) {
				return false;
			}
		}
		return true;
	}

	/** The highest card (the highest byte, as in Tien Len) of the last row, the last five. */
	private static int top(Vector hand) {
		int top = -1;
		for (int i = Math.max(0, hand.size() - 5); i < hand.size(); i++) {
			top = Math.max(top, ((Integer) hand.elementAt(i)).intValue());
		}
		return top;
	}

	// ---- Cao ----

	private void cao(Vector deck) throws InterruptedException {
		int[][] cards = new int[4][];
		byte[] points = new byte[4];
		int winner = -1;
		for (int s = 0; s < 4; s++) {
			if (ids[s] == 0) {
				continue;
			}
			cards[s] = new int[3];
			for (int i = 0; i < 3; i++) {
				cards[s][i] = ((Integer) deck.elementAt(deck.size() - 1)).intValue();
				deck.removeElementAt(deck.size() - 1);
				points[s] += caoValue(cards[s][i]);
			}
			points[s] %= 10;
			if (winner < 0 || points[s] > points[winner]) {
				winner = s;
			}
		}
		pause();
		if (stopped) {
			return;
		}
		for (int s = 0; s < 4; s++) {
			settle(s, money(winner)[s], 0);
		}
		toAll((byte) 51, caoResult(room, table, cards, points, money(winner)));
	}

	/** A 1, 2 to 9 their number, 10 J Q K 0. */
	static int caoValue(int card) {
		int r = rank(card) + 1;
		return r >= 10 ? 0 : r;
	}

	// ---- the packets, built here for the games and for the tests ----

	public static byte[] phomDeal(byte room, byte table, int first, int[] cards, int bet, int seconds) {
		Out o = new Out(room, table);
		o.b(first).cards(cards).i(bet).i(seconds);
		return o.bytes();
	}

	public static byte[] turn(byte room, byte table, int id, int seconds) {
		return new Out(room, table).i(id).i(seconds).bytes();
	}

	public static byte[] drawn(byte room, byte table, int card) {
		Out o = new Out(room, table).b(card >= 0 ? 1 : 0);
		return (card >= 0 ? o.b(card) : o).bytes();
	}

	public static byte[] taken(byte room, byte table, int id, int card, int seat) {
		Out o = new Out(room, table).i(id).b(card >= 0 ? 1 : 0);
		return (card >= 0 ? o.b(card) : o).b(seat).bytes();
	}

	public static byte[] discarded(byte room, byte table, int from, int to, int card) {
		return new Out(room, table).i(from).i(to).b(card).b(0).bytes();
	}

	public static byte[] phomShown(byte room, byte table, int id, boolean phom, boolean finished, int[] scores, int[] cards) {
		return new Out(room, table).i(id).b(phom ? 1 : 0).b(finished ? 1 : 0).ints(scores).cards(cards).bytes();
	}

	public static byte[] finished(byte room, byte table, int id, int[] money) {
		return new Out(room, table).i(id).ints(money).bytes();
	}

	public static byte[] stopped(byte room, byte table) {
		return new Out(room, table).i(0).bytes();
	}

	public static byte[] phomResult(byte room, byte table, int[] scores, int[] money, int[][] cards) {
		Out o = new Out(room, table).ints(scores).ints(money);
		for (int s = 0; s < 4; s++) {
			o.cards(cards[s]).b(-1);
		}
		return o.bytes();
	}

	/** The board for a player back at the table: per seat its taken cards, then its discards. */
	public static byte[] board(byte room, byte table, int turn, int id, int deck, int seconds, int[][] taken, int[][] discards) {
		Out o = new Out(room, table).b(turn).i(id).i(deck).i(seconds);
		for (int s = 0; s < 4; s++) {
			o.cards(taken[s]);
			if (taken[s].length < 3) {
				o.b(-1);
			}
		}
		for (int s = 0; s < 4; s++) {
			o.cards(discards[s]);
			if (s < 3) {
				o.b(-1);
			}
		}
		return o.bytes();
	}

	public static byte[] tienLenDeal(byte room, byte table, int first, int[] cards, int firstId) {
		return new Out(room, table).b(first).cards(cards).i(firstId).bytes();
	}

	public static byte[] tienLenTurn(byte room, byte table, int id, int seconds, boolean newRound) {
		return new Out(room, table).i(id).i(seconds).b(newRound ? 1 : 0).bytes();
	}

	public static byte[] move(byte room, byte table, int id, int[] cards) {
		return new Out(room, table).i(id).b(cards.length).cards(cards).bytes();
	}

	public static byte[] instantWin(byte room, byte table, int id, int[] cards) {
		return new Out(room, table).i(id).cards(cards).bytes();
	}

	public static byte[] handShown(byte room, byte table, int id, int[] cards, int points) {
		return new Out(room, table).i(id).b(cards.length).cards(cards).i(points).bytes();
	}

	public static byte[] tienLenResult(byte room, byte table, int id, int place, int money, int exp) {
		return new Out(room, table).i(id).b(place).i(money).i(exp).bytes();
	}

	/** cards[s] null: a free seat. */
	public static byte[] caoResult(byte room, byte table, int[][] cards, byte[] points, int[] money) {
		Out o = new Out(room, table);
		for (int s = 0; s < 4; s++) {
			if (cards[s] == null) {
				o.b(-1);
				continue;
			}
			o.cards(cards[s]).b(points[s]).i(money[s]);
		}
		return o.bytes();
	}

	private static byte[] utf(String text) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			new DataOutputStream(bytes).writeUTF(text);
		} catch (IOException e) {
		}
		return bytes.toByteArray();
	}

	static String name(int card) {
		return new String[] { "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A", "2" }[card / 4 % 13]
				+ "SCDH".charAt(card % 4);
	}

	/** One payload being written: room and table first. */
	private static final class Out {
		private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		private final DataOutputStream data = new DataOutputStream(bytes);

		Out(byte room, byte table) {
			b(room).b(table);
		}

		Out b(int v) {
			try {
				data.writeByte(v);
			} catch (IOException e) {
			}
			return this;
		}

		Out i(int v) {
			try {
				data.writeInt(v);
			} catch (IOException e) {
			}
			return this;
		}

		Out ints(int[] v) {
			for (int k = 0; k < v.length; k++) {
				i(v[k]);
			}
			return this;
		}

		Out cards(int[] v) {
			for (int k = 0; k < v.length; k++) {
				b(v[k]);
			}
			return this;
		}

		byte[] bytes() {
			return bytes.toByteArray();
		}
	}

	// ---- the lobby's stand-in player, a player leaving and coming back ----

	/** A player sat down at the table (Lobby.join): alone at a table that does not play, it gets the stand-in player at the next free seat. */
	static void seated(Lobby.Table t) {
		synchronized (t) {
			if (t.playing) {
				return;
			}
			t.standIn = -1;
			for (int s = 0; s < t.seats.length && t.seated().size() == 1; s++) {
				if (t.seats[s] == null && t.standIn < 0) {
					t.standIn = s;
				}
			}
		}
	}

	/** The stand-in player at its seat, as Lobby writes a seat: present, id, name, money, ready, guild icon. */
	static void writeStandIn(DataOutputStream out, int seat) throws IOException {
		out.writeBoolean(true);
		out.writeInt(900 + seat);
		out.writeUTF("Máy");
		out.writeInt(100000);
		out.writeBoolean(true);
		out.writeInt(0);
	}

	/** The session leaves its table's game: no more of its packets (the server plays its seat); true when it played in one. */
	static boolean leaves(ClientSession session) {
		for (java.util.Enumeration e = running.elements(); e.hasMoreElements();) {
			Games g = (Games) e.nextElement();
			for (int s = 0; s < 4; s++) {
				if (g.sessions[s] == session) {
					g.sessions[s] = null;
					return true;
				}
			}
		}
		return false;
	}

	/** The account's seat in the Phom game the table plays, while its turns go on and the player is away; else -1. */
	static int seatOf(Lobby.Table t, GameServer.Account account) {
		Games g = (Games) running.get(new Integer(t.room.id * 256 + t.id));
		for (int s = 0; g != null && g.game == PHOM && g.turnSeat >= 0 && s < 4; s++) {
			if (g.ids[s] == account.id && g.sessions[s] == null) {
				return s;
			}
		}
		return -1;
	}

	/** The player sat down again at its seat (Lobby.join): the game seats it at its next step. */
	static void rejoin(Lobby.Table t, ClientSession session) {
		Games g = (Games) running.get(new Integer(t.room.id * 256 + t.id));
		if (g != null && seatOf(t, session.account) >= 0) {
			g.back = session;
		}
	}

	/** The player back at its seat gets the game again; during the turns its cards and the board. */
	private void seatBack(ClientSession session) {
		int seat = 0;
		while (ids[seat] != session.account.id) {
			seat++;
		}
		sessions[seat] = session;
		int turn = turnSeat;
		if (turn < 0) {
			return;
		}
		int[] hand = cards(hands[seat]);
		int[] nine = new int[9];
		System.arraycopy(hand, 0, nine, 0, 9);
		send(session, (byte) 20, phomDeal(room, table, turn, nine, bet, TURN_SECONDS));
		if (hand.length > 9) {
			send(session, (byte) 67, drawn(room, table, hand[9]));
		}
		int[][] taken = new int[4][];
		int[][] discarded = new int[4][];
		for (int s = 0; s < 4; s++) {
			taken[s] = cards(took[s]);
			discarded[s] = cards(discards[s]);
		}
		send(session, (byte) 62, board(room, table, turn, ids[turn], deck.size(), TURN_SECONDS, taken, discarded));
	}

	// ---- seats and sending ----

	private int count() {
		int n = 0;
		for (int s = 0; s < 4; s++) {
			if (ids[s] != 0) {
				n++;
			}
		}
		return n;
	}

	/** The next seat with a player. */
	private int next(int seat) {
		do {
			seat = (seat + 1) % 4;
		} while (ids[seat] == 0);
		return seat;
	}

	private static int[] cards(Vector hand) {
		int[] cards = new int[hand.size()];
		for (int i = 0; i < cards.length; i++) {
			cards[i] = ((Integer) hand.elementAt(i)).intValue();
		}
		return cards;
	}

	private static void append(Vector to, Vector cards) {
		for (int i = 0; i < cards.size(); i++) {
			to.addElement(cards.elementAt(i));
		}
	}

	/** Waits a step, seats a player who came back; a lobby table that stopped playing stops the game (70 to who is left). */
	private void pause() throws InterruptedException {
		Thread.sleep(step);
		ClientSession s = back;
		if (s != null) {
			back = null;
			seatBack(s);
		}
		if (!stopped && !lobbyTable.playing) {
			stopped = true;
			toAll((byte) 70, stopped(room, table));
		}
	}

	private void toAll(byte type, byte[] payload) {
		for (int s = 0; s < 4; s++) {
			if (sessions[s] != null) {
				send(sessions[s], type, payload);
			}
		}
	}

	private static void send(ClientSession session, byte type, byte[] payload) {
		ClientSession.Reply reply = new ClientSession.Reply(type);
		try {
			reply.data.write(payload);
			session.send(reply);
		} catch (IOException e) {
		}
	}
}
