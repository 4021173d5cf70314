package unnamed;

import static unnamed.Host.act;
import static unnamed.Host.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

import server.Games;

/**
 * The games at a table: a fresh player sits down alone at a table of the stand-in (its join reply
 * picks the game's handler) and finds the stand-in player (id 901) at seat 1. Whole games are played
 * with the stand-in; the parsing branches are fed as packets through the connection's listener.
 */
public class GamesTest {
	/**
	 * The room and table of the latest sit. Every payload the test writes starts with them.
	 */
	private static byte room, table;

	@Test
	public void phomAloneWithTheStandInFromDealToResult() throws Exception {
		sit(2, 6);
		GameController g = GameController.instance;
		int pace = Games.step;
		// Speeds up the server's play. finally restores the old pace for other tests.
		Games.step = 100;
		try {
			key(-6);
			assertTrue("dealt nine", Host.waitFor(() -> g.playing && g.hand.size() >= 9));
			assertTrue(Host.waitFor(() -> g.resultMoney != null));
		} finally {
			Games.step = pace;
		}
		assertEquals("the winner takes the bet", 0, g.resultMoney[0] + g.resultMoney[1]);
		assertEquals(200, Math.abs(g.resultMoney[0]));
		assertEquals("the result's money is the player's", 10000 + g.resultMoney[0], MidletApp.user.money);
		assertEquals("as the bet checks read it", MidletApp.user.money, GameSession.player.level);
		paint();
		// back at a Phỏm table: its seats, not the last game's board
		leave();
		act(() -> NetworkSender.getInstance().joinTable(2, 6, ""));
		assertTrue(Host.waitFor(() -> AppMain.current == GameController.instance && GameController.instance != g));
		assertTrue(GameController.instance.hand.size() == 0 && GameController.instance.resultMoney == null);
	}

	@Test
	public void phomPlayerBackAtItsTableGetsItsCardsAndTheBoard() throws Exception {
		Host.start();
		LobbyTableTest.Other o = new LobbyTableTest.Other("rj");
		o.sit(2, 5);
		o.send(10, 2, 5, 2);
		o.expect(20);
		// Closing mid-game lets the same account come back to a table still in play.
		o.close();
		// the server sees the connection drop and plays on
		Thread.sleep(300);
		// Signs in with o's account on the client under test.
		act(() -> NetworkSender.getInstance().login(o.name, "pw"));
		assertTrue(Host.waitFor(() -> MidletApp.loggedIn && o.name.equals(MidletApp.user.username)));
		act(() -> NetworkSender.getInstance().joinTable(2, 5, ""));
		assertTrue(Host.waitFor(() -> AppMain.current == GameController.instance && GameController.instance.playing
				&& GameController.instance.deckSize > 0));
		assertTrue(GameController.instance.hand.size() >= 9);
		assertEquals("the stand-in player plays on", "Máy", GameController.nameOf(901));
	}

	@Test
	public void phomBranchesShortDealOtherTableResultRowsBoardEndsEmptyBodies() throws Exception {
		int me = sit(2, 4);
		GameController g = GameController.instance;
		feed(20, Games.phomDeal(room, table, 0, new int[] { 47, 0, 4, 8, 13, 17, 21, 44, 51 }, 100, 20));
		assertEquals("sorted A low: the A first", 44, ((Card) g.hand.elementAt(0)).value);
		// Eight cards instead of nine: the nine-card hand must stay as it was.
		feed(20, Games.phomDeal(room, table, 0, new int[] { 1, 2, 3, 4, 5, 6, 7, 8 }, 100, 20));
		assertEquals("a deal of eight is dropped", 44, ((Card) g.hand.elementAt(0)).value);
		// room + 1 makes this another table's packet, so turnSeat stays 0.
		feed(49, Games.turn((byte) (room + 1), table, 901, 15));
		assertEquals("another table's packet is dropped", 0, g.turnSeat);
		feed(21, Games.discarded(room, table, me, 901, 51));
		feed(64, Games.taken(room, table, 901, 51, 1));
		assertEquals(51, g.taken[1][0]);
		assertEquals("the taken card leaves the discards", -1, g.discards[0][0]);
		// taken: three cards need no -1; discards: -1 moves to the next seat, past the last one it is a card
		feed(62, new Out(room, table).b(1).i(901).i(20).i(9).b(5).b(-1).b(6).b(7).b(10).b(-1).b(-1)
				.b(11).b(12).b(-1).b(-1).b(14).b(-1).b(-1).b(9).bytes());
		// The int after 901 is read as deckSize.
		assertEquals(20, g.deckSize);
		assertEquals(10, g.taken[1][2]);
		assertEquals(12, g.discards[0][1]);
		assertEquals(14, g.discards[2][0]);
		assertEquals(9, g.discards[3][1]);
		feed(65, new Out(room, table).i(me).b(0).b(0).i(0).i(0).i(0).i(0).bytes());
		assertTrue("no cards: móm", g.status.indexOf("móm") > 0);
		feed(67, Games.drawn(room, table, -1));
		assertEquals("Hết bài", g.status);
		feed(51, Games.phomResult(room, table, new int[4], new int[4], new int[][] { {}, {}, { 1 }, { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 } }));
		assertEquals(1, g.laid[2][0]);
		assertEquals("past eleven slots the last takes the rest", 13, g.laid[3][10]);
		feed(70, Games.stopped(room, table));
		assertEquals("Ván đã dừng", g.status);
		paint();
	}

	@Test
	public void tienLenDealTurnsMovesSpecialHandThenResultsList() throws Exception {
		int me = sit(4, 6);
		// Assigned without a cast, so GameRoom.instance is typed as a TienLenRoom.
		TienLenRoom t = GameRoom.instance;
		int[] four2s = { 48, 49, 50, 51, 0, 5, 10, 15, 20, 25, 30, 35, 40 };
		feed(20, Games.tienLenDeal(room, table, 0, four2s, me));
		assertTrue(AppMain.current == t && t.playing && t.hand.size() == 13);
		// four 2s: the client answers 53, which the stand-in answers (no game of its own runs here)
		assertTrue(Host.waitFor(shows("Ván đã kết thúc")));
		feed(49, Games.tienLenTurn(room, table, me, 20, true));
		assertEquals(20, t.turnTime);
		// The user's own one-card move takes that card from the hand, so 13 becomes 12.
		feed(50, Games.move(room, table, me, new int[] { 0 }));
		assertEquals(12, t.hand.size());
		// Only room and table, with no player or count, clears the board.
		feed(50, new byte[] { room, table });
		assertNull("the empty move clears the board", TienLenBoard.cards);
		// The count byte is -1.
		feed(50, new Out(room, table).i(me).b(-1).bytes());
		assertNull("a negative count is dropped", TienLenBoard.cards);
		// Three cards instead of a whole hand.
		feed(53, Games.instantWin(room, table, 901, new int[] { 1, 2, 3 }));
		assertNull("a short hand is announced without cards", TienLenBoard.shownHand);
		feed(21, Games.handShown(room, table, 901, new int[] { 7, 11 }, 2));
		// The line ends with the two card names and the points in brackets.
		assertTrue(((String) t.lines.lastElement()).indexOf("4\u2665 5\u2665 (2)") > 0);
		int money = MidletApp.user.money;
		feed(51, Games.tienLenResult(room, table, me, 1, 100, 10));
		// With two seats taken, the first result alone keeps the list closed and the second opens
		// it.
		assertTrue("the list waits for every player", AppMain.currentDialog != AppMain.resultList);
		feed(51, Games.tienLenResult(room, table, 901, 2, 0, -5));
		assertFalse(t.playing);
		assertTrue(AppMain.currentDialog == AppMain.resultList);
		ScoreEntry won = (ScoreEntry) AppMain.resultList.items.elementAt(0);
		ScoreEntry even = (ScoreEntry) AppMain.resultList.items.elementAt(1);
		assertEquals(1, won.result);
		assertEquals("10 of level 1's 100 points", 10, won.levelPercent);
		assertEquals("the player's experience", 10, MidletApp.user.getScore());
		assertEquals("and money", money + 100, MidletApp.user.money);
		assertEquals(0, even.result);
		assertEquals("Máy", even.name);
		paint();
	}

	@Test
	public void caoWithTheStandInThenAHandCutShort() throws Exception {
		sit(6, 6);
		key(-6);
		Dealer d = Dealer.instance;
		assertTrue(Host.waitFor(() -> AppMain.currentDialog == d));
		assertEquals(3, d.hands[0].size());
		assertEquals(3, d.hands[1].size());
		assertEquals(0, d.hands[2].size());
		assertEquals(0, d.money[0] + d.money[1]);
		assertEquals("the result's money is the player's", 10000 + d.money[0], MidletApp.user.money);
		paint();
		// a hand cut short by -1 leaves its points and money unread: the next hand starts there
		feed(51, new Out(room, table).b(0).b(-1).b(4).b(5).b(6).b(7).i(50).b(-1).b(-1).bytes());
		assertEquals(1, d.hands[0].size());
		assertEquals(7, d.points[1]);
		assertEquals(50, d.money[1]);
	}

	// ---- helpers ----

	/** A fresh player signed in, alone at the table (its host); the stand-in player sits at seat 1. */
	private static int sit(int r, int t) throws Exception {
		Host.signIn("game");
		room = (byte) r;
		table = (byte) t;
		act(() -> NetworkSender.getInstance().joinTable(r, t, ""));
		assertTrue(Host.waitFor(() -> AppMain.current instanceof GameRoom && GameRoom.roomId == r && GameRoom.tableId == t));
		// Seat 1's player must be ready before the test plays.
		assertTrue(((Player) GameRoom.players.elementAt(1)).ready);
		return MidletApp.user.id;
	}

	/** Leaves as the table's "Rời bàn" does (LeaveBoardAction), back to the lobby with no dialog left. */
	@After
	public void leave() throws Exception {
		// Runs after every test, so each test starts from the lobby.
		act(() -> {
			Host.leaveTable();
			AppScreen.resetToLobby();
		});
	}

	private static void key(int k) throws Exception {
		act(() -> AppMain.controller.onKeyPress(k));
		// 150 ms lets the key take effect before the next step.
		Thread.sleep(150);
	}

	private static void feed(int type, byte[] payload) throws Exception {
		// Hands the packet straight to the listener on the test thread, as if it had been read
		// from the connection.
		ServerConnection.getInstance().listener.onPacket(new Packet((byte) type, payload));
	}

	/** The screen (and its dialog) draws. */
	private static void paint() {
		act(() -> {
			// Draws into an off-screen image the size of the screen. An exception while painting
			// fails the test.
			Image image = Image.createImage(AppMain.screenWidth, AppMain.screenHeight);
			AppMain.controller.paint(image.getGraphics());
		});
	}

	/** A payload written by hand (a branch the stand-in never sends). */
	private static final class Out {
		/**
		 * DataOutputStream writes ints as four big-endian bytes. writeByte keeps the low byte, so
		 * -1 is written as 0xFF.
		 */
		private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		private final DataOutputStream data = new DataOutputStream(bytes);

		Out(byte room, byte table) throws Exception {
			// Every payload starts with the room and table bytes.
			b(room).b(table);
		}

		Out b(int v) throws Exception {
			data.writeByte(v);
			return this;
		}

		Out i(int v) throws Exception {
			data.writeInt(v);
			return this;
		}

		byte[] bytes() {
			return bytes.toByteArray();
		}
	}
}
