package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Host.act;
import static unnamed.Host.shows;

import org.junit.After;
import org.junit.Test;

/**
 * The 13-card arrangement (Mậu binh, rooms 7 and 8 of the stand-in) and the bets placed while a
 * game is played: a fresh player hosts a table, a second client (LobbyTableTest.Other) sits and
 * is ready, the host starts and the stand-in deals thirteen cards to the LineupRoom.
 */
public class LineupBetTest {
	private LobbyTableTest.Other other;

	@Test
	public void thirteenCardsArrangedByKeysAndTheLineupSent() throws Exception {
		LineupRoom r = play(1);
		Card second = card(r, 1), fourth = card(r, 3);
		key(-4); // right: the cursor on the second card
		key(-5); // "Chọn": taken
		assertTrue(second.selected);
		key(-4);
		key(-4);
		key(-5); // "Chọn" on the fourth: the two swap
		assertTrue(card(r, 1) == fourth && card(r, 3) == second && !second.selected);
		StringBuffer lineup = new StringBuffer("Đã nhận bài xếp:");
		for (int i = 0; i < 13; i++) {
			int c = card(r, i).value;
			lineup.append(' ').append("3 4 5 6 7 8 9 10 J Q K A 2".split(" ")[c / 4]).append("SCDH".charAt(c % 4));
		}
		key(-6); // "Xếp xong"
		assertTrue("the stand-in has the lineup in the arranged order", Host.waitFor(shows(lineup.toString())));
		assertTrue(r.sent);
		other.send(53, 7, 1); // the other's special hand wins the bet (100) at once
		assertTrue(Host.waitFor(() -> !r.playing && AppMain.currentDialog == AppMain.resultList));
		act(() -> {
			AppMain.closeDialog();
			new LeaveBoardAction(r).run();
			AppScreen.resetToLobby();
			NetworkSender.getInstance().joinTable(7, 1, "");
		});
		assertTrue(Host.waitFor(() -> AppMain.current instanceof LineupRoom && AppMain.current != r));
		assertEquals("sitting down again: the loss is booked", 9900, MidletApp.user.money);
	}

	@Test
	public void chipBetSentAndShownTypedBetOverTheMoneyRefused() throws Exception {
		play(2);
		tableMenu("Đặt cược");
		assertTrue(Host.waitFor(() -> AppMain.currentDialog instanceof ChipSelectScreen));
		ChipSelectScreen chips = (ChipSelectScreen) AppMain.currentDialog;
		key(-4); // right: the second chip
		assertEquals(1, chips.selectedIndex);
		key(-6); // "Đặt"
		assertTrue(Host.waitFor(shows("Bạn đã đặt cược " + Deck.CHIPS[1] + ".")));
		// another amount, typed (the middle key): over the money it is refused before it is sent
		tableMenu("Đặt cược");
		key(-5);
		assertTrue(Host.waitFor(() -> AppMain.currentDialog == AppMain.messageScreen));
		act(() -> AppMain.textInput.field.setText(String.valueOf(MidletApp.user.money + 1)));
		key(-6);
		assertTrue(Host.waitFor(shows("Bạn chỉ có " + MidletApp.user.moneyText + ".")));
		Thread.sleep(300);
		assertTrue("nothing went to the stand-in", Host.shown().startsWith("Bạn chỉ có"));
	}

	/** A fresh player hosts table t of room 7, a second client is ready, the game is dealt. */
	private LineupRoom play(int t) throws Exception {
		Host.signIn("mb");
		act(() -> NetworkSender.getInstance().joinTable(7, t, ""));
		assertTrue(Host.waitFor(() -> AppMain.current instanceof LineupRoom && GameRoom.tableId == t));
		other = new LobbyTableTest.Other("mo");
		other.sit(7, t);
		other.send(10, 7, t, GameRoom.READY);
		assertTrue(Host.waitFor(this::otherReady));
		key(-6); // "Bắt đầu"
		LineupRoom r = (LineupRoom) GameRoom.instance;
		assertTrue(Host.waitFor(() -> r.playing && r.hand.size() == 13 && AppMain.current == r && AppMain.currentDialog == null));
		return r;
	}

	private boolean otherReady() {
		for (int i = 0; i < GameRoom.players.size(); i++) {
			Player p = (Player) GameRoom.players.elementAt(i);
			if (p != null && p.username.equals(other.name) && p.ready) {
				return true;
			}
		}
		return false;
	}

	/** Leaves as the table's "Rời bàn" does (LeaveBoardAction), then signs out. */
	@After
	public void leave() throws Exception {
		act(() -> {
			Host.leaveTable();
			ScreenContext.getInstance().reset(); // "Đăng xuất": the login screen, as at the start
		});
		if (other != null) {
			other.close();
		}
	}

	private static Card card(LineupRoom r, int i) {
		return (Card) r.hand.elementAt(i);
	}

	private static void tableMenu(String label) throws Exception {
		act(() -> ((GameRoom) AppMain.current).showTableMenu());
		act(() -> AppMain.menu.selected = AppMain.menu.items.size() - 2);
		assertEquals(label, Menu.label(AppMain.menu.items.elementAt(AppMain.menu.selected)));
		key(-6);
	}

	private static void key(int k) throws Exception {
		act(() -> AppMain.controller.onKeyPress(k));
		Thread.sleep(150);
	}
}
