package unnamed;

import static unnamed.Host.act;
import static unnamed.Host.shown;
import static unnamed.Host.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

import server.Games;

/**
 * The games at a table: a fresh player joins a table of the stand-in (its join reply picks the
 * game's handler), a stand-in player (id 900) sits next to it, and the game's packets as the
 * stand-in's Games builds them go through the connection's listener to the handler and the screen.
 */
public class GamesTest {
	private static byte room, table;

	@Test
	public void phomFromDealToResultThenRejoin() throws Exception {
		int me = sit(2, 6);
		GameController g = GameController.instance;
		feed(20, Games.phomDeal(room, table, 0, new int[] { 47, 0, 4, 8, 13, 17, 21, 44, 51 }, 100, 20));
		assertTrue(AppMain.current == g && g.playing);
		assertEquals("sorted A low: the A first", 44, card(g, 0));
		feed(49, Games.turn(room, table, me, 15));
		assertEquals(0, g.turnSeat);
		feed(67, Games.drawn(room, table, 9));
		feed(63, new byte[] { room, table, 0 });
		feed(21, Games.discarded(room, table, me, 900, 51));
		assertEquals(9, g.hand.size());
		assertEquals(51, g.discards[0][0]);
		assertEquals(1, g.turnSeat);
		feed(64, Games.taken(room, table, 900, 51, 1));
		assertEquals(51, g.taken[1][0]);
		feed(65, Games.phomShown(room, table, me, true, false, new int[4], new int[] { 0, 4, 8 }));
		assertEquals(6, g.hand.size());
		assertEquals(8, g.laid[0][2]);
		feed(68, new byte[] { room, table, 13 });
		assertEquals(5, g.hand.size());
		feed(69, Games.finished(room, table, 900, new int[] { -100, 100, 0, 0 }));
		assertTrue(g.status.endsWith(" ù"));
		feed(51, Games.phomResult(room, table, new int[4], new int[] { -100, 100, 0, 0 },
				new int[][] { { 17, 21 }, { 51, 1, 2, 3 }, {}, {} }));
		assertFalse(g.playing);
		assertEquals(100, g.resultMoney[1]);
		assertEquals(21, g.laid[0][1]);
		assertEquals(-1, g.laid[0][2]);
		paint();
		// a rejoin: the board as it stands
		feed(62, Games.board(room, table, 1, 900, 20, 9, new int[][] { { 5 }, { 6, 7, 10 }, {}, {} },
				new int[][] { { 11, 12 }, {}, { 14 }, {} }));
		assertEquals(20, g.deckSize);
		assertEquals(10, g.taken[1][2]);
		assertEquals(12, g.discards[0][1]);
		assertEquals(14, g.discards[2][0]);
		feed(70, Games.stopped(room, table));
		assertEquals("Ván đã dừng", g.status);
	}

	@Test
	public void phomBranchesShortDealExtraEndsEmptyBodiesOtherTable() throws Exception {
		int me = sit(2, 5);
		GameController g = GameController.instance;
		feed(20, Games.phomDeal(room, table, 0, new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }, 100, 20));
		// a deal of eight cards is dropped: the hand stays the last one
		feed(20, Games.phomDeal(room, table, 0, new int[] { 1, 2, 3, 4, 5, 6, 7, 8 }, 100, 20));
		assertEquals(9, g.hand.size());
		feed(49, Games.turn((byte) (room + 1), table, me, 15));
		assertEquals("another table's packet is dropped", 0, g.turnSeat);
		// the last row takes the cards past its eleven slots into slot 10
		feed(51, Games.phomResult(room, table, new int[4], new int[4], new int[][] { {}, {}, { 1 }, { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 } }));
		assertEquals(1, g.laid[2][0]);
		assertEquals(13, g.laid[3][10]);
		feed(65, new Out(room, table).i(me).b(0).b(0).i(0).i(0).i(0).i(0).bytes());
		assertTrue("no cards: móm", g.status.indexOf("móm") > 0);
		feed(67, Games.drawn(room, table, -1));
		assertEquals("Hết bài", g.status);
	}

	@Test
	public void tienLenDealTurnsMovesAndSpecialHand() throws Exception {
		int me = sit(4, 6);
		TienLenRoom t = GameRoom.instance;
		int[] four2s = { 48, 49, 50, 51, 0, 5, 10, 15, 20, 25, 30, 35, 40 };
		feed(20, Games.tienLenDeal(room, table, 0, four2s, me));
		assertTrue(AppMain.current == t && t.playing);
		assertEquals(13, t.hand.size());
		assertEquals(0, ((Card) t.hand.elementAt(0)).value);
		// four 2s: the client answers 53, which the stand-in answers (no game of its own runs here)
		assertTrue(Host.waitFor(shows("Ván đã kết thúc")));
		feed(49, Games.tienLenTurn(room, table, me, 20, true));
		assertEquals(me, t.turnId);
		assertEquals(20, t.turnTime);
		feed(50, Games.move(room, table, me, new int[] { 0 }));
		assertEquals(12, t.hand.size());
		assertEquals(0, TienLenBoard.cards[0]);
		feed(50, new byte[] { room, table });
		assertNull("the empty move clears the board", TienLenBoard.cards);
		feed(50, new Out(room, table).i(me).b(-1).bytes());
		assertNull("a negative count is dropped", TienLenBoard.cards);
		feed(53, Games.instantWin(room, table, 900, new int[] { 1, 2, 3 }));
		assertNull("a short hand is announced without cards", TienLenBoard.shownHand);
		feed(53, Games.instantWin(room, table, 900, four2s));
		assertEquals(13, TienLenBoard.shownHand.length);
		feed(21, Games.handShown(room, table, 900, new int[] { 7, 11 }, 2));
		feed(51, Games.tienLenResult(room, table, me, 1, 100, 10));
		assertFalse(t.playing);
		assertTrue(((String) t.lines.lastElement()).indexOf("Nhất, +100") > 0);
		assertTrue(((String) t.lines.elementAt(t.lines.size() - 2)).indexOf("4\u2665 5\u2665 (2)") > 0);
		paint();
	}

	@Test
	public void caoThreeCardsToFourHandsThenShortHand() throws Exception {
		sit(6, 6);
		feed(51, Games.caoResult(room, table, new int[][] { { 0, 1, 2 }, null, { 44, 45, 46 }, { 8, 9, 10 } },
				new byte[] { 9, 0, 6, 5 }, new int[] { 200, 0, -100, -100 }));
		Dealer d = Dealer.instance;
		assertTrue(AppMain.currentDialog == d);
		assertEquals(3, d.hands[0].size());
		assertEquals(0, d.hands[1].size());
		assertEquals(46, ((Card) d.hands[2].elementAt(2)).value);
		assertEquals(6, d.points[2]);
		assertEquals(-100, d.money[3]);
		paint();
		// a hand cut short by -1 leaves its type and value unread: the next hand starts there
		feed(51, new Out(room, table).b(0).b(-1).b(4).b(5).b(6).b(7).i(50).b(-1).b(-1).bytes());
		assertEquals(1, d.hands[0].size());
		assertEquals(7, d.points[1]);
		assertEquals(50, d.money[1]);
	}

	@Test
	public void betOverMoneyRefusedGoodBetSentAndShown() throws Exception {
		sit(6, 5);
		bet(String.valueOf(MidletApp.user.money + 1));
		assertTrue(Host.waitFor(shows("Bạn chỉ có " + MidletApp.user.moneyText)));
		act(() -> AppMain.closeDialog());
		bet("250");
		assertTrue("the stand-in sets the table's bet", Host.waitFor(() -> GameRoom.betAmount == 250));
	}

	// ---- helpers ----

	/** A fresh player signed in, seated at the table (the host), a stand-in player at seat 1. */
	private static int sit(int r, int t) throws Exception {
		Host.signIn("game");
		room = (byte) r;
		table = (byte) t;
		act(() -> NetworkSender.getInstance().joinTable(r, t, ""));
		assertTrue(Host.waitFor(() -> AppMain.current instanceof GameRoom && GameRoom.roomId == r && GameRoom.tableId == t));
		feed(10, new Out(room, table).b(1).b(1).i(900).utf("Máy").i(5000).b(1).i(0).bytes());
		assertEquals("Máy", GameController.nameOf(900));
		return MidletApp.user.id;
	}

	/** Leaves as the table's "Rời bàn" does (bpk), back to the lobby with no dialog left. */
	@After
	public void leave() throws Exception {
		act(() -> {
			AppMain.closeDialog();
			new bpk((GameRoom) AppMain.current).run();
			AppMain.closeDialog();
			AppScreen.resetToLobby();
		});
	}

	private static void bet(String amount) throws Exception {
		act(() -> ((GameRoom) AppMain.current).editBet());
		act(() -> AppMain.inputDialog.field.setText(amount));
		act(() -> new BetCommand(null).run());
	}

	private static void feed(int type, byte[] payload) throws Exception {
		ServerConnection.getInstance().listener.onPacket(new Packet((byte) type, payload));
	}

	private static int card(GameController g, int i) {
		return ((Card) g.hand.elementAt(i)).value;
	}

	/** The screen (and its dialog) draws. */
	private static void paint() {
		act(() -> {
			Image image = Image.createImage(AppMain.screenWidth, AppMain.screenHeight);
			AppMain.current.paint(image.getGraphics());
			if (AppMain.currentDialog != null) {
				AppMain.currentDialog.paint(image.getGraphics());
			}
		});
	}

	/** A payload written by hand (a branch the stand-in never sends). */
	private static final class Out {
		private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		private final DataOutputStream data = new DataOutputStream(bytes);

		Out(byte room, byte table) throws Exception {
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

		Out utf(String v) throws Exception {
			data.writeUTF(v);
			return this;
		}

		byte[] bytes() {
			return bytes.toByteArray();
		}
	}
}
