/*
 * Tests the lobby and table flows (room lists, table menus, joining with and without a password,
 * host settings, ready, chat, emoticons, kicking and leaving) by driving the program through keys
 * and menus and checking what a second, raw socket client at the same table receives. Other speaks
 * the server's framed protocol directly: it reads a key at connect time, XORs every byte in both
 * directions with that key, and keeps separate read and write positions in it. Those positions
 * move with every byte, so each Other must read and write its frames strictly in order over its
 * one socket. Program-side helpers wait for screens with Host.waitFor, but key presses only sleep
 * for 150 ms.
 */
package unnamed;

import static unnamed.Host.act;
import static unnamed.Host.shown;
import static unnamed.Host.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.junit.Test;

/**
 * The lobby and the table against the stand-in (stubs/server/Lobby): the lists of games and
 * rooms, the tables and their menu, joining (with a password), the table's settings, ready,
 * chat, emoticons, players, invitation and leaving; a second client (Other, a socket client of
 * the stand-in) at the same table.
 */
public class LobbyTableTest {
	/**
	 * Numbers the names of second clients; together with the nanoTime suffix, each test gets a new
	 * account.
	 */
	private static int count;

	@Test
	public void roomsOfEachGameThenTablesThenBackToTheLobby() throws Exception {
		login("lr");
		enterRoom("Phỏm", 1);
		RoomController rc = RoomController.getInstance();
		// rc.type is the seat limit the room gives a table; 0 means the game sets the player count
		// itself.
		assertEquals("a Phỏm table seats up to 4", 4, rc.type);
		assertEquals(6, rc.rooms.size());
		key(-7);
		assertTrue("Thoát: the lobby again", Host.waitFor(() -> AppMain.current == ScreenContext.getInstance()));
		enterRoom("Cào", 5);
		assertEquals("the game fixes its player count", 0, rc.type);
	}

	@Test
	public void tableMenuFindsRefreshesAndGoesToANumberAskingItsPassword() throws Exception {
		Other host = new Other("lh");
		host.sit(3, 2);
		login("lt");
		enterRoom("Tiến lên", 3);
		// After the host's type-14 request carrying "pw" and its text reply, the refreshed list
		// must show table 2 locked with one player.
		host.send(14, 3, 2, "pw");
		host.expect(0);
		menu("Cập nhật danh sách");
		assertTrue("the list shows table 2 locked", Host.waitFor(() -> entry(2).locked && entry(2).players == 1));
		menu("Đến bàn số..");
		act(() -> AppMain.menu.input.setText("9"));
		key(-6);
		assertTrue(Host.waitFor(shows("Không có bàn số 9")));
		menu("Đến bàn số..");
		act(() -> AppMain.menu.input.setText("2"));
		key(-6);
		// Choosing a locked table by number opens the password prompt instead of joining.
		assertTrue("a locked table asks its password", Host.waitFor(() -> AppMain.currentDialog == AppMain.messageScreen));
		act(() -> AppMain.menu.input.setText("sai"));
		key(-6);
		assertTrue(Host.waitFor(shows("Sai mật khẩu bàn 2")));
		menu("Tự tìm bàn chơi");
		assertTrue("found an open table of the room", Host.waitFor(() -> AppMain.current == GameRoom.instance
				&& GameRoom.roomId == 3 && GameRoom.tableId != 2));
		host.close();
	}

	@Test
	public void secondClientSeesSeatReadyChatAndEmoticonAndDropsNothing() throws Exception {
		Other host = new Other("ls");
		// The two Longs go out as ints; the test waits for the server's reply of the same type
		// before sitting.
		host.send(22, 1L, 0L);
		host.expect(22);
		host.sit(1, 4);
		login("lp");
		enterRoom("Phỏm", 1);
		join(4);
		// The server tells the host of the new seat: room, table, seat index, the flag and the
		// user id, read in that order.
		DataInputStream seat = host.expect(10);
		assertEquals(1, seat.readByte());
		assertEquals(4, seat.readByte());
		assertEquals("the second seat", 1, seat.readByte());
		assertTrue(seat.readBoolean());
		assertEquals(MidletApp.user.id, seat.readInt());
		key(-6);
		seat = host.expect(10);
		// Eight bytes, a string and an int are skipped to reach the flag the test reads as ready.
		seat.skipBytes(4 + 4);
		seat.readUTF();
		seat.readInt();
		assertTrue("the other client sees ready", seat.readBoolean());
		assertTrue(Host.waitFor(() -> ((Player) GameRoom.players.elementAt(1)).ready));
		host.send(27, 1, 4, "xin chao");
		// The host's type-27 request must come back as a type-14 chat packet holding the same
		// text.
		assertEquals("relayed to the table", "xin chao", chat(host));
		assertTrue("a bubble over the player", Host.waitFor(() -> AppMain.overlays.size() > 0
				&& AppMain.overlays.lastElement() instanceof BubblePopup));
		tableMenu("Chat");
		act(() -> AppMain.menu.input.setText("chao ban"));
		key(-6);
		assertEquals("chao ban", chat(host));
		tableMenu("Biểu tượng");
		assertTrue(AppMain.current == EmoticonPanel.getInstance());
		// The emoticon selected by default goes out as ":)" in a chat packet.
		key(-6);
		assertEquals(":)", chat(host));
		tableMenu("Người chơi");
		choose(host.name);
		key(-6);
		// The first -6 chooses the player and the second runs the first entry of that player's
		// menu.
		key(-6); // the player's menu (PlayerMenu): its first entry, "Bang hội"
		assertTrue("the player's guild", Host.waitFor(() -> AppMain.current == GuildMenu.getInstance()
				&& GuildMenu.guild.info.id == 1));
		host.send(19);
		act(() -> GameController.instance.show());
		// A seat packet given straight to the listener for a different board must leave this
		// board's seat 0 as it was.
		ServerConnection.getInstance().listener.onPacket(new Packet((byte) 10, new byte[] { 1, 5, 0, 0 }));
		assertTrue("another board's seat is dropped", GameRoom.players.elementAt(0) != null);
		host.close();
		// When the host's socket closes, the server frees seat 0 and makes this player the table's
		// host.
		assertTrue("the host gone: this player hosts", Host.waitFor(() -> GameRoom.hostId == MidletApp.user.id
				&& GameRoom.players.elementAt(0) == null));
	}

	@Test
	public void hostSettingsBetPlayerCountPasswordThenKickAndInvite() throws Exception {
		Other guest = new Other("lg");
		login("lo");
		enterRoom("Phỏm", 2);
		// Sitting first at an empty table makes this player its host, so "Cài đặt bàn" is offered.
		join(2);
		tableMenu("Cài đặt bàn");
		assertTrue("Phỏm lets the host set the player count", has("Đặt số người"));
		choose("Đặt tiền cược");
		act(() -> AppMain.menu.input.setText("999999"));
		key(-6);
		assertTrue("a bet over the balance", Host.waitFor(shows("Bạn chỉ có")));
		tableMenu("Cài đặt bàn");
		choose("Đặt tiền cược");
		act(() -> AppMain.menu.input.setText("500"));
		key(-6);
		assertTrue(Host.waitFor(() -> GameRoom.betAmount == 500));
		tableMenu("Cài đặt bàn");
		choose("Đặt mật khẩu");
		act(() -> AppMain.menu.input.setText("k"));
		key(-6);
		assertTrue(Host.waitFor(shows("Đã đặt mật khẩu bàn")));
		guest.send(9, 2, 2, "");
		// A join with an empty password gets a reply whose first byte is 0.
		assertEquals("a wrong password is refused", 0, guest.expect(9).readByte());
		guest.sit(2, 2, "k");
		assertTrue(Host.waitFor(() -> GameRoom.players.elementAt(1) != null));
		tableMenu("Người chơi");
		choose(guest.name);
		assertTrue(Host.waitFor(shows(guest.name)));
		key(-5);
		key(-6);
		assertTrue(Host.waitFor(() -> GameRoom.players.elementAt(1) == null));
		DataInputStream out = guest.expect(10);
		// Room, table and seat are skipped, leaving the flag that shows the seat is taken.
		out.skipBytes(3);
		assertFalse("the guest's own seat is freed", out.readBoolean());
		assertTrue(guest.expect(0).readUTF().indexOf("mời ra khỏi bàn") >= 0);
		tableMenu("Mời người chơi");
		assertTrue(Host.waitFor(() -> AppMain.currentDialog == AppMain.messageScreen));
		act(() -> AppMain.menu.input.setText(guest.name));
		key(-6);
		assertTrue(guest.expect(0).readUTF().indexOf(MidletApp.user.username + " mời bạn vào bàn 2") >= 0);
		guest.close();
	}

	@Test
	public void aPlayerSentAwayKeepsTheHostsNoticeOverTheTableList() throws Exception {
		Other host = new Other("lk");
		host.sit(3, 5);
		login("lk");
		act(() -> NetworkSender.getInstance().joinTable(3, 5, ""));
		assertTrue(Host.waitFor(() -> AppMain.current instanceof GameRoom && GameRoom.tableId == 5 && GameRoom.mySeat() > 0));
		java.util.Vector before = RoomController.getInstance().rooms;
		host.send(12, 3, 5, GameRoom.mySeat());
		// A new rooms vector shows that the table list was fetched again after the kick.
		assertTrue(Host.waitFor(() -> AppMain.current == RoomController.getInstance() && RoomController.getInstance().rooms != before));
		// The host's notice has to stay on top of the table list that was just loaded.
		assertEquals("Bạn đã bị chủ bàn mời ra khỏi bàn.", shown());
		host.close();
	}

	@Test
	public void tableSettingsLockTheTableForTwoThenTheListShowsItAndItRefusesNewPlayers() throws Exception {
		Other guest = new Other("lk");
		login("lw");
		enterRoom("Phỏm", 1);
		join(5);
		guest.sit(1, 5);
		tableMenu("Trạng thái bàn");
		assertTrue(Host.waitFor(() -> AppMain.current instanceof GameScreen2));
		GameScreen2 screen = (GameScreen2) AppMain.current;
		// finish() and selectedIndex step through the status screen's choices in the order the
		// server needs to save "Khóa, 2 người".
		act(() -> {
			screen.finish();
			screen.selectedIndex = 1;
			screen.finish(); // "Khóa"
			screen.selectedIndex = 1;
			screen.finish();
			screen.finish(); // "2 người"
			screen.rightCommand.action.run(); // "Đóng"
		});
		assertTrue(Host.waitFor(shows("Đã lưu cài đặt bàn 5: Khóa, 2 người.")));
		Other third = new Other("lk");
		third.send(9, 1, 5, "");
		DataInputStream refused = third.expect(9);
		assertEquals(0, refused.readByte());
		assertEquals("Bàn 5 đã khóa.", refused.readUTF());
		tableMenu("Rời bàn");
		key(-6);
		assertTrue(Host.waitFor(() -> AppMain.current == ScreenContext.getInstance()));
		enterRoom("Phỏm", 1);
		assertTrue("the guest stays: locked, for two", entry(5).locked && entry(5).maxPlayers == 2 && entry(5).players == 1);
		// Table 5 is at index 4, because the list is zero-based.
		act(() -> RoomController.getInstance().index = RoomController.getInstance().roomIndex = 4);
		key(-6);
		assertTrue(Host.waitFor(() -> AppMain.currentDialog == AppMain.messageScreen));
		// An empty password is sent; the locked table then refuses the join.
		key(-6);
		assertTrue(Host.waitFor(shows("Bàn 5 đã khóa.")));
		guest.close();
		third.close();
	}

	@Test
	public void opponentLeavingMidGameIsShownThenLeavingReturnsToTheLobby() throws Exception {
		Other host = new Other("lq");
		host.sit(2, 3);
		login("lx");
		enterRoom("Phỏm", 2);
		join(3);
		act(() -> GameController.instance.showTableMenu());
		assertFalse("only the host sets the table", has("Cài đặt bàn"));
		act(() -> AppMain.closeDialog());
		key(-6);
		// skipBytes returns 8 only when the seat packet sent after ready holds at least eight
		// bytes.
		assertTrue(host.expect(10).skipBytes(4 + 4) == 8);
		// A type-10 request from the host with a third field of 2 starts the deal on the table.
		host.send(10, 2, 3, 2);
		assertTrue("dealt", Host.waitFor(() -> GameController.instance.playing));
		host.send(49, 2, 3);
		assertTrue(Host.waitFor(() -> GameRoom.players.elementAt(0) == null));
		// notice is private, so it is read through reflection on the live room.
		java.lang.reflect.Field notice = GameRoom.class.getDeclaredField("notice");
		notice.setAccessible(true);
		assertEquals("Một người chơi đã rời bàn", notice.get(GameController.instance));
		tableMenu("Rời bàn");
		key(-6);
		assertTrue("the lobby again", Host.waitFor(() -> AppMain.current == ScreenContext.getInstance()));
		host.close();
	}

	// ---- the program's side ----

	private static void login(String prefix) throws Exception {
		Host.signIn(prefix);
		// Unlike the guild tests' login, this version does not wait for the session id.
		act(() -> ScreenContext.getInstance().show());
	}

	/** "Vào phòng chơi", the game, then the room: its tables. */
	private static void enterRoom(String game, int room) throws Exception {
		act(() -> new EnterPlayRoomAction(ScreenContext.getInstance()).run());
		choose(game);
		String label = "Phòng " + room + ",";
		// The trailing comma keeps "Phòng 1," from matching "Phòng 10,"; GameType.value 2 shows
		// the room list has arrived.
		assertTrue(label, Host.waitFor(() -> GameType.value == 2 && labelOf(label) != null));
		choose(labelOf(label));
		assertTrue(Host.waitFor(() -> AppMain.current == RoomController.getInstance()
				&& RoomController.getInstance().roomId == room && AppMain.currentDialog == null));
	}

	private static String labelOf(String start) {
		java.util.Vector items = AppMain.menu.items;
		for (int i = 0; items != null && i < items.size(); i++) {
			if (Menu.label(items.elementAt(i)).startsWith(start)) {
				return Menu.label(items.elementAt(i));
			}
		}
		return null;
	}

	/** Chooses a table of the list and joins it. */
	private static void join(int table) throws Exception {
		// index and roomIndex are both set, so the cursor and the chosen table agree; table 4
		// becomes index 3.
		act(() -> RoomController.getInstance().index = RoomController.getInstance().roomIndex = table - 1);
		key(-6);
		assertTrue(Host.waitFor(() -> AppMain.current instanceof GameRoom && GameRoom.tableId == table
				&& AppMain.currentDialog == null));
	}

	private static RoomEntry entry(int t) {
		return (RoomEntry) RoomController.getInstance().rooms.elementAt(t - 1);
	}

	/** The table list's menu (middle soft key), then an entry. */
	private static void menu(String label) throws Exception {
		act(() -> new TableMenuBuilder(RoomController.getInstance()).execute());
		choose(label);
	}

	private static void tableMenu(String label) throws Exception {
		act(() -> ((GameRoom) AppMain.current).showTableMenu());
		choose(label);
	}

	private static boolean has(String label) {
		// True only when the first label starting with this text is exactly this text.
		return label.equals(labelOf(label));
	}

	private static void choose(String label) throws Exception {
		assertTrue(label, Host.waitFor(() -> has(label) && AppMain.currentDialog == AppMain.menu));
		act(() -> {
			for (int i = 0; i < AppMain.menu.items.size(); i++) {
				// If labels repeat, the last matching index is kept.
				AppMain.menu.selected = Menu.label(AppMain.menu.items.elementAt(i)).equals(label) ? i : AppMain.menu.selected;
			}
		});
		key(-6);
	}

	private static void key(int k) throws Exception {
		act(() -> AppMain.controller.onKeyPress(k));
		// A fixed sleep, not frame ticks: a slow loop can leave the key not yet handled.
		Thread.sleep(150);
	}

	private static String chat(Other o) throws Exception {
		DataInputStream in = o.expect(14);
		// Two bytes and an int come before the chat text.
		in.skipBytes(2 + 4);
		return in.readUTF();
	}

	// ---- the second client ----

	/** A signed-in socket client of the stand-in: the key packet, then ciphered frames both ways. */
	static final class Other {
		final String name;
		private final Socket socket;
		private final InputStream in;
		private final OutputStream out;
		private byte[] key;
		private int readIndex, writeIndex;

		Other(String prefix) throws Exception {
			Host.start();
			socket = new Socket("127.0.0.1", Host.port);
			// Reads give up after ten seconds, so expect throws instead of hanging when a packet
			// never arrives.
			socket.setSoTimeout(10000);
			in = socket.getInputStream();
			out = socket.getOutputStream();
			DataInputStream d = new DataInputStream(in);
			d.readByte();
			d.readShort();
			// One byte gives the key length, then that many key bytes follow.
			key = new byte[d.readByte()];
			d.readFully(key);
			for (int i = 1; i < key.length; i++) {
				// Each byte is XORed with the already changed byte before it, so key[i] becomes
				// the XOR of the raw bytes 0 to i; raw {3, 5, 6} becomes {3, 6, 0}.
				key[i] ^= key[i - 1];
			}
			out.write(new byte[] { -27, 0, 0 });
			name = prefix + count++ + "_" + System.nanoTime() % 100000;
			// The client signs up and then signs in with the same name and password, waiting for
			// each reply.
			send(2, name, "pw");
			expect(2);
			send(1, name, "pw");
			expect(1);
		}

		/** Joins a table: the join reply, then its own seat. */
		void sit(int room, int table, String... password) throws Exception {
			send(9, room, table, password.length > 0 ? password[0] : "");
			// The join reply must start with 1; the seat packet that follows is read and thrown
			// away.
			assertEquals(1, expect(9).readByte());
			expect(10);
		}

		/** One request: the first two Integers are bytes (room, table), other Integers and Longs ints. */
		void send(int type, Object... fields) throws Exception {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			DataOutputStream d = new DataOutputStream(b);
			// Position counts across all fields, so send(10, 2, 3, 2) writes two bytes and then an
			// int.
			for (int i = 0; i < fields.length; i++) {
				if (fields[i] instanceof String) {
					d.writeUTF((String) fields[i]);
				} else if (fields[i] instanceof Long) {
					d.writeInt(((Long) fields[i]).intValue());
				} else if (i < 2) {
					d.writeByte((Integer) fields[i]);
				} else {
					d.writeInt((Integer) fields[i]);
				}
			}
			byte[] p = b.toByteArray();
			byte[] frame = new byte[p.length + 3];
			frame[0] = (byte) type;
			// The frame is the type byte, then a 16-bit big-endian payload length, then the
			// payload.
			frame[1] = (byte) (p.length >> 8);
			frame[2] = (byte) p.length;
			System.arraycopy(p, 0, frame, 3, p.length);
			// writeIndex carries over between frames, so the whole stream is ciphered as one
			// sequence.
			for (int i = 0; i < frame.length; i++) {
				frame[i] ^= key[writeIndex];
				writeIndex = (writeIndex + 1) % key.length;
			}
			out.write(frame);
		}

		/** Reads packets until one of this type; its payload. */
		DataInputStream expect(int type) throws Exception {
			while (true) {
				int t = read();
				// The two length bytes are read high byte first, matching the way send writes
				// them.
				byte[] p = new byte[read() << 8 | read()];
				for (int i = 0; i < p.length; i++) {
					p[i] = (byte) read();
				}
				// Packets of other types are read in full and dropped, which keeps readIndex in
				// step with the key.
				if (t == (byte) type) {
					return new DataInputStream(new ByteArrayInputStream(p));
				}
			}
		}

		private int read() throws Exception {
			int b = in.read();
			if (b < 0) {
				// A closed stream raises EOFException instead of returning a byte.
				throw new java.io.EOFException();
			}
			b = (b ^ key[readIndex]) & 255;
			readIndex = (readIndex + 1) % key.length;
			return b;
		}

		void close() throws Exception {
			socket.close();
		}
	}
}
