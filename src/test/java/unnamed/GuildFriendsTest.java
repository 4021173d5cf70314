/*
 * Tests that guild, friend, ranking, money-transfer and SMS-invitation flows work by driving the
 * running program the way a user would: key presses, menu choices and direct action runs, each
 * made under the main loop's lock through Host.act. After each step, Host.waitFor polls the shared
 * static state (AppMain.current, AppMain.currentDialog, MidletApp.user, GameSession) until the
 * expected screen, dialog text or data from the server appears. Every test signs in a freshly
 * registered account, so no test depends on another test's user. The helpers share one pattern:
 * wait until the right popup is on top, select an entry by its label, press -6, then let a few
 * frames pass so the loop has handled the key.
 */
package unnamed;

import static unnamed.Host.act;
import static unnamed.Host.shown;
import static unnamed.Host.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import calrarel.FakeDisplay;

/**
 * Guild screen, friends and guild lists, rankings, money transfer and the SMS invitation, driven
 * through the menus, soft keys and actions against the stand-in (stubs/server/GuildService).
 */
public class GuildFriendsTest {

	@Test
	public void guildScreenFromTopGuildsJoinThenLeaveWithConfirm() throws Exception {
		login("g");
		// In the ranking menu, row 1 opens a list in mode 4, which holds guild entries; the test
		// waits until that list has at least two of them.
		openRankings();
		select(1);
		key(-6);
		assertTrue(Host.waitFor(() -> panel(4) != null && panel(4).members.size() >= 2));
		act(() -> new ClanContextMenu(panel(4)).execute());
		choose("Thông tin bang hội");
		// The guild screen counts as open only once it is current and holds guild 1, the guild the
		// context menu was built on.
		assertTrue(Host.waitFor(() -> AppMain.current == GuildMenu.getInstance() && GuildMenu.guild.info.id == 1));
		key(-6);
		assertFalse("not a member yet: no leave entry", has("Rời bang hội"));
		choose("Xem thành viên");
		// Guild 1 has no members, so asking for its members makes this user the guild's one member
		// and its leader; mode 3 is the member list.
		assertTrue("asking for the members of a guild with no member joins it", Host.waitFor(() -> panel(3) != null
				&& MidletApp.user.guild.id == 1 && panel(3).members.size() == 1 && GameSession.current.isLeader
				&& shows("Bạn đã vào bang hội").holds()));
		// Asking for the guild's info again brings the guild screen back with no dialog on it, so
		// the next -6 opens the menu as it stands for a member.
		act(() -> GuildMenu.requestGuildInfo(1));
		assertTrue(Host.waitFor(() -> AppMain.current == GuildMenu.getInstance() && AppMain.currentDialog == null));
		key(-6);
		choose("Rời bang hội");
		assertTrue(Host.waitFor(shows("bạn có muốn rời không?")));
		key(-6);
		assertTrue(Host.waitFor(() -> shows("Bạn đã rời bang hội").holds() && MidletApp.user.guild.id == 0));
		menuEntry("Bang hội");
		assertTrue("the menu's guild entry with no guild", Host.waitFor(shows("Bạn chưa vào bang hội nào")));
	}

	@Test
	public void leaderInvitesByNameThenMailsAndKicksFromTheMemberList() throws Exception {
		String b = Host.register("gb");
		login("ga");
		// Guild 2 has no members, so this request makes "ga" its leader, which lets this user
		// invite and kick.
		act(() -> GuildMenu.requestMembers(2));
		assertTrue(Host.waitFor(() -> GameSession.current.isLeader && MidletApp.user.guild.id == 2));
		act(() -> GuildMenu.requestGuildInfo(2));
		assertTrue(Host.waitFor(() -> AppMain.current == GuildMenu.getInstance() && AppMain.currentDialog == null));
		// An unknown name must end in the server's refusal, not in a confirmation.
		invite("nobody");
		assertTrue(Host.waitFor(shows("Không có nhân vật nobody")));
		invite(b);
		assertTrue(Host.waitFor(shows("Đã thêm " + b + " vào bang hội")));
		act(() -> new ShowGuildMembersAction(GuildMenu.getInstance()).run());
		assertTrue(Host.waitFor(() -> panel(3) != null && panel(3).members.size() == 2));
		ClanPanel2 list = panel(3);
		// Down moves the member list's selection to the second row, so the context menu offers
		// kick and transfer for that row.
		key(Canvas.KEY_NUM8);
		act(() -> new ClanContextMenu(list).execute());
		assertTrue(has("Mời khỏi bang") && has("Chuyển tiền") && has("Mời vào bang hội") && has("Xem thông tin"));
		choose("Gửi tin nhắn toàn bang");
		act(() -> AppMain.menu.input.setText("chao ca bang"));
		key(-6);
		assertTrue(Host.waitFor(shows("Đã gửi tin nhắn")));
		act(() -> new ClanContextMenu(list).execute());
		choose("Mời khỏi bang");
		assertTrue(Host.waitFor(shows("Đã mời " + b + " khỏi bang hội")));
		// The kick also takes the row out of the list object already on screen; no new list needs
		// fetching.
		assertEquals(1, list.members.size());
		act(() -> new ClanContextMenu(list).execute());
		// After the kick the selection is on the one remaining row, the leader's own, and the menu
		// drops kick and transfer for it.
		assertFalse("no kick or transfer on oneself", has("Mời khỏi bang") || has("Chuyển tiền"));
		act(() -> new LeaveGuildAction(null).run());
		assertTrue(Host.waitFor(() -> MidletApp.user.guild.id == 0 && !GameSession.current.isLeader));
	}

	@Test
	public void findAddViewAndRemoveFriend() throws Exception {
		String b = Host.register("fb");
		login("fa");
		// A friend list in mode 2 with an empty vector means nothing is selected, which is why
		// "Xóa bạn" must be missing.
		act(() -> new ClanPanel2(2, "Bạn bè", new java.util.Vector()).show());
		act(() -> new ClanContextMenu((ClanPanel2) AppMain.current).execute());
		assertFalse("no selection: no remove", has("Xóa bạn"));
		choose("Tìm bạn");
		// "fb" has two characters, under the four the search requires, so the server is never
		// asked.
		type("fb");
		assertTrue(Host.waitFor(shows("ít nhất 4 ký tự")));
		act(() -> new ClanContextMenu((ClanPanel2) AppMain.current).execute());
		choose("Tìm bạn");
		type(b);
		// Searching the full registered name returns exactly one match, shown in a mode 1 list.
		assertTrue(Host.waitFor(() -> panel(1) != null && panel(1).members.size() == 1));
		act(() -> new ClanContextMenu(panel(1)).execute());
		choose("Kết bạn");
		assertTrue(Host.waitFor(() -> panel(2) != null && panel(2).members.size() == 1));
		ClanPanel2 friends = panel(2);
		act(() -> new ClanContextMenu(friends).execute());
		choose("Xem thông tin");
		// A fresh account has level 1 and 10000 money, shown with a dot as thousands separator.
		assertTrue(Host.waitFor(shows(b + ". Cấp: 1. Tiền: 10.000")));
		act(() -> new ClanContextMenu(friends).execute());
		choose("Xóa bạn");
		assertTrue(Host.waitFor(shows("Đã xóa " + b)));
		assertEquals(0, friends.members.size());
	}

	@Test
	public void rankingsByKeysDragAndTapThenChooseAndClose() throws Exception {
		Host.register("rb");
		login("ra");
		openRankings();
		select(0);
		key(Canvas.KEY_NUM2);
		// With n rankings the menu has n + 2 rows, numbered 0 to n + 1, so up from row 0 lands on
		// n + 1.
		assertEquals("up from the first row wraps to the last", GameData.rankings.length + 1, selected());
		key(Canvas.KEY_NUM8);
		assertEquals(0, selected());
		// Pressing at y 120 and dragging to y 100 moves the finger 20 pixels up, which should
		// raise the scroll target above zero.
		act(() -> AppMain.controller.onPress(50, 120));
		act(() -> AppMain.controller.onDrag(50, 100));
		assertTrue("dragging up moves the list up", Host.waitFor(() -> Screen.scrollTarget > 0));
		act(() -> AppMain.controller.onRelease(50, 100));
		assertTrue("a list that fits springs back", Host.waitFor(() -> Screen.scrollTarget == 0 && Screen.maxScroll == 0));
		// The first row's top edge in this test's model of the layout. If itemHeight were 20, top
		// would be 45, and the next tap at 45 + 40 + 5 = 90 would fall 5 pixels into row 2.
		int top = 25 + Screen.itemHeight;
		tap(top + 2 * Screen.itemHeight + 5);
		assertEquals("a tap selects the row under it", 2, selected());
		tap(top + 5);
		assertEquals(0, selected());
		tap(top + 5);
		assertTrue("a tap on the selected row chooses it", Host.waitFor(() -> panel(1) != null
				&& "Top đại gia".equals(panel(1).title) && panel(1).members.size() >= 2));
		// Consecutive rows are compared pairwise, so the whole list must be sorted by gold,
		// highest first.
		for (int i = 1; i < panel(1).members.size(); i++) {
			assertTrue(((PlayerInfo) panel(1).members.elementAt(i - 1)).gold >= ((PlayerInfo) panel(1).members.elementAt(i)).gold);
		}
		openRankings();
		select(3);
		key(-6);
		assertTrue(Host.waitFor(() -> panel(1) != null && "Top cao thủ".equals(panel(1).title)));
		// -7 leaves a ranking list and returns to the lobby; the same key from the ranking menu
		// itself is checked next.
		key(-7);
		assertTrue(Host.waitFor(() -> AppMain.current == ScreenContext.getInstance()));
		openRankings();
		key(-7);
		assertTrue(Host.waitFor(() -> AppMain.current == ScreenContext.getInstance()));
	}

	@Test
	public void moneyTransferCheckedThenSentAndAnsweredAndTheTableSeesBothSeats() throws Exception {
		// The second client sits first, so it is the seat this test reads at element 0 of
		// GameRoom.players.
		LobbyTableTest.Other mb = new LobbyTableTest.Other("mb");
		mb.sit(1, 6);
		login("ma");
		act(() -> NetworkSender.getInstance().joinTable(1, 6, ""));
		assertTrue(Host.waitFor(() -> AppMain.current instanceof GameRoom && GameRoom.tableId == 6));
		GameRoom room = (GameRoom) AppMain.current;
		Player to = (Player) GameRoom.players.elementAt(0);
		act(() -> new PlayerMenu(MidletApp.user).run());
		// On the user's own menu the guild entry shows but the transfer entry does not, since a
		// transfer goes to another seat.
		assertTrue(has("Bang hội") && !has("Chuyển tiền"));
		transfer(to, "abc");
		assertTrue(Host.waitFor(shows("Số tiền không hợp lệ")));
		transfer(to, "20000");
		assertTrue(Host.waitFor(shows("Bạn chỉ có 10.000")));
		transfer(to, "1500");
		// 10000 - 1500 = 8500 remain on this side.
		assertTrue(Host.waitFor(() -> shows("Đã chuyển 1500 cho").holds() && MidletApp.user.money == 8500
				&& GameSession.player.level == 8500));
		// The other seat started with 10000, so 10000 + 1500 = 11500 once the update arrives.
		assertTrue("the other seat's money", Host.waitFor(() -> ((Player) GameRoom.players.elementAt(0)).money == 11500));
		// The dialog is closed and the board left under the lock, so the next test starts in the
		// lobby.
		act(() -> {
			AppMain.closeDialog();
			new LeaveBoardAction(room).run();
			AppScreen.resetToLobby();
		});
		mb.close();
	}

	@Test
	public void smsInvitationFromTheMenuFormSucceedsOrFails() throws Exception {
		login("s");
		menuEntry("Mời bạn bè");
		// The invitation uses an LCDUI Form on the emulator's display instead of the game canvas.
		assertTrue(Host.waitFor(() -> FakeDisplay.getDisplay(MidletApp.instance).getCurrent() instanceof Form));
		Form form = (Form) FakeDisplay.getDisplay(MidletApp.instance).getCurrent();
		((TextField) form.get(0)).setString("0912345678");
		// The form's own OK and listener (the host's command bar): the SMS goes through platformRequest.
		Command ok = (Command) ((java.util.Vector) call(form, "getCommands")).elementAt(0);
		// The OK command is delivered straight to the form's listener, as a press on the command
		// bar would deliver it.
		act(() -> ((CommandListener) call(form, "getCommandListener")).commandAction(ok, form));
		// Either outcome passes, because whether platformRequest can send an SMS depends on the
		// host.
		assertTrue(Host.waitFor(() -> shows("Thành công").holds() || shows("Không thể gửi tin").holds()));
		assertTrue(Host.waitFor(() -> FakeDisplay.getDisplay(MidletApp.instance).getCurrent() == GameCanvas.instance));
		javax.microedition.midlet.MIDlet midlet = MidletApp.midlet;
		// With no MIDlet set, SendMessageAction has no way to make the platform request, so the
		// failure message is expected.
		act(() -> MidletApp.midlet = null);
		try {
			act(() -> new SendMessageAction(null, "0912345678", "hi").run());
			assertTrue(Host.waitFor(shows("Không thể gửi tin")));
		} finally {
			// The MIDlet is put back even when the assertion fails, so later tests still have one.
			MidletApp.midlet = midlet;
		}
	}

	// ---- helpers ----

	/** A non-public method with no arguments, declared two classes above o's. */
	private static Object call(Object o, String name) {
		try {
			// getDeclaredMethod does not search supertypes, so the method must be declared exactly
			// two levels above the runtime class of o.
			java.lang.reflect.Method m = o.getClass().getSuperclass().getSuperclass().getDeclaredMethod(name);
			m.setAccessible(true);
			return m.invoke(o);
		} catch (Exception e) {
			// Checked reflection errors are wrapped so the helper can be called inside a Runnable
			// passed to act.
			throw new RuntimeException(e);
		}
	}

	private static java.lang.reflect.Field selectedField() throws Exception {
		// selectedIndex is not public; reflection lets the tests read the ranking cursor without a
		// getter.
		java.lang.reflect.Field f = RankingMenuScreen.class.getDeclaredField("selectedIndex");
		f.setAccessible(true);
		return f;
	}

	private static int selected() throws Exception {
		return selectedField().getInt(RankingMenuScreen.getInstance());
	}

	/** Moves the ranking selection by the down key until it is on row i. */
	private static void select(int i) throws Exception {
		// i must be a valid row index. Down wraps around, so any valid row is reached, but any
		// other value makes the loop never end.
		while (selected() != i) {
			key(Canvas.KEY_NUM8);
		}
	}

	/**
	 * Every item with the label has its action run under the lock; if no item matches, nothing
	 * happens.
	 */
	private static void menuEntry(String label) {
		act(() -> {
			java.util.Vector items = ScreenContext.getInstance().items;
			for (int i = 0; i < items.size(); i++) {
				if (((MenuItem) items.elementAt(i)).label.equals(label)) {
					((MenuItem) items.elementAt(i)).action.run();
				}
			}
		});
	}

	/** "Chuyển tiền" of the player's menu (a seat's), then the amount. */
	private static void transfer(Player to, String amount) throws Exception {
		act(() -> new PlayerMenu(to).run());
		choose("Chuyển tiền");
		type(amount);
	}

	/** Types into the text input once it is up, then OK. */
	private static void type(String text) throws Exception {
		// The shared text screen has to be the dialog on top, or the text and the -6 would go to a
		// different dialog.
		assertTrue(Host.waitFor(() -> AppMain.currentDialog == AppMain.messageScreen));
		act(() -> AppMain.messageScreen.textField.setText(text));
		key(-6);
	}

	private static void invite(String name) throws Exception {
		// A leftover dialog is dismissed first, so the -6 opens the guild screen's menu.
		if (AppMain.currentDialog != null) {
			key(-7);
		}
		key(-6);
		choose("Mời vào bang hội");
		type(name);
		assertTrue(Host.waitFor(shows("Bạn có chắc muốn thêm " + name)));
		// This -6 answers the confirmation question checked just above.
		key(-6);
	}

	private static void openRankings() throws Exception {
		// The lobby is shown first, so "Thành tích" is among the items menuEntry searches.
		act(() -> ScreenContext.getInstance().show());
		menuEntry("Thành tích");
		assertTrue(Host.waitFor(() -> AppMain.current == RankingMenuScreen.getInstance()));
	}

	private static void login(String prefix) throws Exception {
		Host.signIn(prefix);
		// Sign-in is finished only once the session's id matches the user's id.
		assertTrue(Host.waitFor(() -> GameSession.current.id == MidletApp.user.id));
		act(() -> ScreenContext.getInstance().show());
		// A dialog left over from signing in would swallow the next keys.
		if (AppMain.currentDialog != null) {
			key(-7);
		}
	}

	private static ClanPanel2 panel(int mode) {
		// Returns null unless the current screen is a ClanPanel2 in this mode, so conditions check
		// for null before reading members.
		return AppMain.current instanceof ClanPanel2 && ((ClanPanel2) AppMain.current).mode == mode ? (ClanPanel2) AppMain.current : null;
	}

	/** The list menu on top (the shared popup or a PlayerMenu). */
	private static Menu menu() {
		// A Menu that is the current dialog is used first; otherwise the shared AppMain.menu is
		// used, even when it is not on screen.
		return AppMain.currentDialog instanceof Menu ? (Menu) AppMain.currentDialog : AppMain.menu;
	}

	private static boolean has(String label) {
		java.util.Vector items = menu().items;
		// A menu with no items has a null vector; has then returns false.
		for (int i = 0; items != null && i < items.size(); i++) {
			if (Menu.label(items.elementAt(i)).equals(label)) {
				return true;
			}
		}
		return false;
	}

	/** Picks the popup entry by its label and presses "Chọn". */
	private static void choose(String label) throws Exception {
		// The menu must also be the current dialog, or the -6 below would go elsewhere; if two
		// entries share the label, the last one is chosen.
		assertTrue(label, Host.waitFor(() -> has(label) && AppMain.currentDialog == menu()));
		act(() -> {
			for (int i = 0; i < menu().items.size(); i++) {
				if (Menu.label(menu().items.elementAt(i)).equals(label)) {
					menu().selected = i;
				}
			}
		});
		key(-6);
	}

	private static void tap(int y) throws Exception {
		// Press and release at the same point with x fixed at 50, so the controller sees a tap and
		// not a drag.
		act(() -> AppMain.controller.onPress(50, y));
		act(() -> AppMain.controller.onRelease(50, y));
		ticks();
	}

	/** A key through AppMain's key decoding, then a few ticks. */
	private static void key(int k) throws Exception {
		act(() -> AppMain.controller.onKeyPress(k));
		ticks();
	}

	private static void ticks() throws Exception {
		int f = AppMain.frameCount;
		// Waits until at least three new frames have run, for example from frame 100 to 103. The
		// result is ignored, so a stalled loop only costs the ten-second wait.
		Host.waitFor(() -> AppMain.frameCount > f + 2);
	}

}
