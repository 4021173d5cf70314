/*
 * Stand-in for the server's lobby: the games, their rooms, the tables of each room and their
 * seats, ready marks, host, bet, password, player count, chat relay and invitations. Each request
 * is answered from its own content and the asking session's place (its list, room and table).
 *
 * Client to server (b = byte, i = int, s = UTF string):
 *     3 command + text   b 3, s ""                 the games (list kind 1)
 *    15 select item      i id, i value             in list kind 1: the rooms of game id (kind 2);
 *                                                  in kind 2: enters room id, its tables
 *     5 waiting players  -                         who is signed in and not at a table
 *     6 room list        -                         the rooms of the game again
 *     7 lobby            -                         finds a table with a free seat and joins it
 *     8 tables of room   b room                    the tables
 *     9 join table       b room, b table, s password
 *    10 table option     b room, b table, i option 0 not ready, 1 ready, 2 start (the host)
 *    11 leave room       b room
 *    12 choose slot      b room, b table, i seat   the host sends the player at seat away
 *    13 select slot      b room, b table, i count  the host sets how many may sit
 *    14 table text       b room, b table, s text   the host sets the password ("" none)
 *    17 invite player    b room, b table, s name
 *    21 bet              b room, b table, i amount the host sets the bet (not while playing)
 *    27 chat             b room, b table, s text   relayed to the table
 *    49 leave table      b room, b table
 *    26 table settings   b status, i count         (from MiscService: settings) the host locks its
 *                                                  table (2) or opens it (1) and sets the count
 * Server to client:
 *     3 list             b kind, b count, {i id, s name, s title}
 *     5 waiting players  b count, {s name}
 *     8 tables           b room, b maxPlayers (0: the game fixes it), b count,
 *                        {b table, b players, b seats, i bet, b locked (a password, or locked)}
 *     9 join reply       b ok, s text, [b room, b table, b game, i bet, i host, b seats, seat x seats]
 *    10 seat             b room, b table, b seat, seat
 *    11 host             b room, b table, i host id
 *    12 bet              b room, b table, i bet
 *    14 chat             b room, b table, i id, s text
 *   seat = b present, [i id, s name, i money, b ready, i guild icon]
 *
 * For the games (Games.java): a Table's sessions by seat are seats (seated() in seat order);
 * startGame(table) is called when the host starts and every other player is ready; a game that
 * ends sets table.playing false. A player who sits down at an empty table finds the stand-in
 * player (ready) at the next free seat (table.standIn, see Games.seated), so it may start alone.
 */
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

final class Lobby {
	static final byte LIST = 3;
	static final byte WAITING = 5;
	static final byte ROOM_LIST = 6;
	static final byte FIND_TABLE = 7;
	static final byte TABLES = 8;
	static final byte JOIN = 9;
	static final byte OPTION = 10;
	static final byte LEAVE_ROOM = 11;
	static final byte KICK = 12;
	static final byte COUNT = 13;
	static final byte PASSWORD = 14;
	static final byte SELECT = 15;
	static final byte INVITE = 17;
	static final byte BET = 21;
	static final byte CHAT = 27;
	static final byte LEAVE_TABLE = 49;
	/** Server to client. */
	static final byte SEAT = 10;
	static final byte HOST = 11;
	static final byte NEW_BET = 12;
	static final byte CHAT_LINE = 14;

	static final String[] GAMES = { "Phỏm", "Tiến lên", "Cào", "Mậu binh" };
	/** Seats at a table of each game; the player count can be chosen where it is above 2. */
	static final int[] SEATS = { 4, 4, 2, 4 };
	static final int TABLES_PER_ROOM = 6;

	/** All rooms, two per game: ids 1, 2 (Phỏm), 3, 4 (Tiến lên), 5, 6 (Cào), 7, 8 (Mậu binh). */
	private final Vector rooms = new Vector();
	/** ClientSession -> Place */
	private final Hashtable places = new Hashtable();
	private final GameServer server;

	Lobby(GameServer server) {
		this.server = server;
		for (int game = 0; game < GAMES.length; game++) {
			for (int level = 1; level <= 2; level++) {
				rooms.addElement(new Room(rooms.size() + 1, game, level));
			}
		}
	}

	/** One room of a game. */
	static final class Room {
		final int id;
		final int game;
		final int level;
		final Table[] tables = new Table[TABLES_PER_ROOM];

		Room(int id, int game, int level) {
			this.id = id;
			this.game = game;
			this.level = level;
			for (int i = 0; i < tables.length; i++) {
				tables[i] = new Table(this, i + 1);
			}
		}

		String name() {
			return "Phòng " + id;
		}
	}

	/** One table: sessions by seat (null free), their ready marks, host, bet, password. */
	static final class Table {
		final Room room;
		final int id;
		final ClientSession[] seats;
		final boolean[] ready;
		/** How many may sit (at most seats.length). */
		int count;
		/** Locked by the host's table settings: none but who sits there may sit down. */
		boolean locked;
		int bet;
		String password = "";
		ClientSession host;
		/** A game is being played (set by start, cleared by the game's end or when too few stay). */
		volatile boolean playing;
		/** The free seat of the stand-in player (Games.seated), -1 none. */
		int standIn = -1;

		Table(Room room, int id) {
			this.room = room;
			this.id = id;
			seats = new ClientSession[SEATS[room.game]];
			ready = new boolean[seats.length];
			count = seats.length;
			bet = 100 * room.level;
		}

		/** The seated sessions in seat order. */
		synchronized Vector seated() {
			Vector v = new Vector();
			for (int i = 0; i < seats.length; i++) {
				if (seats[i] != null) {
					v.addElement(seats[i]);
				}
			}
			return v;
		}

		synchronized int seatOf(ClientSession s) {
			for (int i = 0; i < seats.length; i++) {
				if (seats[i] == s) {
					return i;
				}
			}
			return -1;
		}

		int game() {
			return room.game;
		}
	}

	/** Where a session is: the list it was last sent, its room and table. */
	static final class Place {
		/** The account signed in when the place was taken (a new sign-in starts afresh). */
		GameServer.Account account;
		int list;
		int game;
		Room room;
		Table table;
	}

	/**
	 * Answers the request when it is the lobby's; false (the request not read) otherwise.
	 */
	boolean answer(ClientSession s, byte type, DataInputStream in) throws IOException {
		if (s.account == null) {
			return false;
		}
		Place p = place(s);
		if (p.account != s.account) {
			leave(s);
			p.room = null;
			p.account = s.account;
		}
		switch (type) {
		case LIST: {
			in.mark(3);
			if (in.readByte() != 3) {
				in.reset();
				return false;
			}
			p.list = 1;
			ClientSession.Reply r = new ClientSession.Reply(LIST);
			r.data.writeByte(1);
			r.data.writeByte(GAMES.length);
			for (int g = 0; g < GAMES.length; g++) {
				r.data.writeInt(g);
				r.data.writeUTF(GAMES[g]);
				r.data.writeUTF("");
			}
			s.send(r);
			return true;
		}
		case SELECT: {
			int id = in.readInt();
			in.readInt();
			if (p.list == 1 && id >= 0 && id < GAMES.length) {
				p.game = id;
				sendRooms(s, p);
			} else if (p.list == 2 && room(id) != null) {
				enterRoom(s, p, room(id));
			} else {
				message(s, "Lựa chọn không hợp lệ.");
			}
			return true;
		}
		case ROOM_LIST:
			sendRooms(s, p);
			return true;
		case WAITING: {
			Vector names = new Vector();
			synchronized (server.sessions) {
				for (int i = 0; i < server.sessions.size(); i++) {
					ClientSession o = (ClientSession) server.sessions.elementAt(i);
					if (o != s && o.account != null && place(o).table == null) {
						names.addElement(o.account.name);
					}
				}
			}
			ClientSession.Reply r = new ClientSession.Reply(WAITING);
			r.data.writeByte(names.size());
			for (int i = 0; i < names.size(); i++) {
				r.data.writeUTF((String) names.elementAt(i));
			}
			s.send(r);
			return true;
		}
		case FIND_TABLE:
			findTable(s, p);
			return true;
		case TABLES: {
			Room room = room(in.readByte());
			if (room != null) {
				enterRoom(s, p, room);
			}
			return true;
		}
		case JOIN: {
			Table t = table(in.readByte(), in.readByte());
			String password = in.readUTF();
			if (t != null) {
				join(s, p, t, password);
			}
			return true;
		}
		case LEAVE_ROOM:
			in.readByte();
			leave(s);
			p.room = null;
			return true;
		case LEAVE_TABLE:
			in.readByte();
			in.readByte();
			leave(s);
			return true;
		case INVITE: {
			in.readByte();
			int table = in.readByte();
			String name = in.readUTF();
			ClientSession o = session(name);
			if (o == null || o == s) {
				message(s, "Không tìm thấy người chơi " + name + ".");
			} else {
				message(o, s.account.name + " mời bạn vào bàn " + table + " " + p.room.name() + " (" + GAMES[p.room.game] + ").");
				message(s, "Đã gửi lời mời tới " + name + ".");
			}
			return true;
		}
		}
		if (type != OPTION && type != KICK && type != COUNT && type != PASSWORD && type != BET && type != CHAT) {
			return false;
		}
		// The table requests: room and table first; for another table than the asker's, dropped.
		in.mark(2);
		Table t = table(in.readByte(), in.readByte());
		if (t == null || t != p.table) {
			return true;
		}
		if (type == CHAT) {
			ClientSession.Reply r = new ClientSession.Reply(CHAT_LINE);
			r.data.writeByte(t.room.id);
			r.data.writeByte(t.id);
			r.data.writeInt(s.account.id);
			r.data.writeUTF(in.readUTF());
			toTable(t, r);
			return true;
		}
		if (type == OPTION) {
			int option = in.readInt();
			if (option == 2) {
				start(s, t);
			} else {
				synchronized (t) {
					t.ready[t.seatOf(s)] = option == 1;
				}
				sendSeat(t, t.seatOf(s));
			}
			return true;
		}
		if (type == BET && t.playing) {
			// A move of the game being played, not the table's bet: the game's (Games.request).
			in.reset();
			return false;
		}
		if (t.host != s) {
			message(s, "Chỉ chủ bàn mới được làm việc này.");
			return true;
		}
		if (type == KICK) {
			int seat = in.readInt();
			ClientSession o = seat >= 0 && seat < t.seats.length ? t.seats[seat] : null;
			if (o != null && o != s) {
				leave(o);
				o.send(seatPacket(t, seat));
				message(o, "Bạn đã bị chủ bàn mời ra khỏi bàn.");
			}
		} else if (type == COUNT) {
			int n = in.readInt();
			String refusal = count(t, n);
			message(s, refusal != null ? refusal : "Bàn " + t.id + ": tối đa " + n + " người.");
		} else if (type == PASSWORD) {
			t.password = in.readUTF();
			message(s, t.password.length() == 0 ? "Đã bỏ mật khẩu bàn." : "Đã đặt mật khẩu bàn.");
		} else {
			int bet = in.readInt();
			if (bet <= 0 || bet > s.account.money) {
				message(s, "Tiền cược phải từ 1 đến " + s.account.money + ".");
				return true;
			}
			t.bet = bet;
			ClientSession.Reply r = new ClientSession.Reply(NEW_BET);
			r.data.writeByte(t.room.id);
			r.data.writeByte(t.id);
			r.data.writeInt(bet);
			toTable(t, r);
		}
		return true;
	}

	/** How many may sit at the table (the host's COUNT request, its table settings): null, or why not. */
	private static String count(Table t, int n) {
		if (t.seats.length == 2 || n < 2 || n > t.seats.length) {
			return "Số người không hợp lệ.";
		} else if (n < t.seated().size()) {
			return "Bàn đang có " + t.seated().size() + " người.";
		}
		t.count = n;
		return null;
	}

	/** The host's table settings (MiscService): its table locked (status 2) or open, and how many may sit. */
	void settings(ClientSession s, int status, int players) throws IOException {
		Table t = place(s).table;
		if (t == null || t.host != s) {
			message(s, "Chỉ chủ bàn mới được làm việc này.");
			return;
		}
		t.locked = status == 2;
		String refusal = count(t, players);
		message(s, "Đã lưu cài đặt bàn " + t.id + ": " + (t.locked ? "Khóa" : "Mở")
				+ (refusal != null ? ". " + refusal : ", " + players + " người."));
	}

	/** The session's place (made on first use). */
	private synchronized Place place(ClientSession s) {
		Place p = (Place) places.get(s);
		if (p == null) {
			p = new Place();
			places.put(s, p);
		}
		return p;
	}

	private Room room(int id) {
		return id >= 1 && id <= rooms.size() ? (Room) rooms.elementAt(id - 1) : null;
	}

	private Table table(int room, int table) {
		Room r = room(room);
		return r != null && table >= 1 && table <= r.tables.length ? r.tables[table - 1] : null;
	}

	private ClientSession session(String name) {
		synchronized (server.sessions) {
			for (int i = 0; i < server.sessions.size(); i++) {
				ClientSession o = (ClientSession) server.sessions.elementAt(i);
				if (o.account != null && o.account.name.equals(name)) {
					return o;
				}
			}
		}
		return null;
	}

	private void sendRooms(ClientSession s, Place p) throws IOException {
		p.list = 2;
		ClientSession.Reply r = new ClientSession.Reply(LIST);
		r.data.writeByte(2);
		r.data.writeByte(rooms.size() / GAMES.length);
		for (int i = 0; i < rooms.size(); i++) {
			Room room = (Room) rooms.elementAt(i);
			if (room.game == p.game) {
				int seated = 0;
				for (int t = 0; t < room.tables.length; t++) {
					seated += room.tables[t].seated().size();
				}
				r.data.writeInt(room.id);
				r.data.writeUTF(room.name());
				r.data.writeUTF(seated + " người");
			}
		}
		s.send(r);
	}

	private void enterRoom(ClientSession s, Place p, Room room) throws IOException {
		if (p.room != room) {
			leave(s);
		}
		p.room = room;
		p.game = room.game;
		ClientSession.Reply r = new ClientSession.Reply(TABLES);
		r.data.writeByte(room.id);
		r.data.writeByte(SEATS[room.game] > 2 ? SEATS[room.game] : 0);
		r.data.writeByte(room.tables.length);
		for (int i = 0; i < room.tables.length; i++) {
			Table t = room.tables[i];
			r.data.writeByte(t.id);
			r.data.writeByte(t.seated().size());
			r.data.writeByte(t.count);
			r.data.writeInt(t.bet);
			r.data.writeBoolean(t.password.length() > 0 || t.locked);
		}
		s.send(r);
	}

	/** "Tự tìm bàn chơi": the fullest open table of the room (of any room of the game without one). */
	private void findTable(ClientSession s, Place p) throws IOException {
		Table best = null;
		for (int i = 0; i < rooms.size(); i++) {
			Room room = (Room) rooms.elementAt(i);
			if (p.room != null ? room != p.room : room.game != p.game) {
				continue;
			}
			for (int k = 0; k < room.tables.length; k++) {
				Table t = room.tables[k];
				int n = t.seated().size();
				if (!t.playing && n < t.count && t.password.length() == 0 && !t.locked && t.bet <= s.account.money
						&& (best == null || n > best.seated().size())) {
					best = t;
				}
			}
		}
		if (best == null) {
			message(s, "Không tìm được bàn phù hợp.");
			return;
		}
		p.room = best.room;
		join(s, p, best, "");
	}

	private void join(ClientSession s, Place p, Table t, String password) throws IOException {
		String refusal = null;
		synchronized (t) {
			if (t.seatOf(s) >= 0) {
				refusal = "Bạn đang ở bàn này.";
			} else if (t.locked && Games.seatOf(t, s.account) < 0) {
				refusal = "Bàn " + t.id + " đã khóa.";
			} else if (!t.password.equals(password)) {
				refusal = "Sai mật khẩu bàn " + t.id + ".";
			} else if (t.bet > s.account.money) {
				refusal = "Bạn không đủ tiền để vào bàn " + t.id + " (cược " + t.bet + ").";
			} else if (t.playing && Games.seatOf(t, s.account) < 0) {
				refusal = "Bàn " + t.id + " đang chơi.";
			} else if (t.seated().size() >= t.count) {
				refusal = "Bàn " + t.id + " đã đủ người.";
			}
		}
		if (refusal != null) {
			ClientSession.Reply r = new ClientSession.Reply(JOIN);
			r.data.writeByte(0);
			r.data.writeUTF(refusal);
			s.send(r);
			return;
		}
		if (p.table != null) {
			leave(s);
		}
		int seat;
		synchronized (t) {
			seat = t.playing ? Math.max(0, Games.seatOf(t, s.account)) : 0;
			while (t.seats[seat] != null) {
				seat++;
			}
			t.seats[seat] = s;
			t.ready[seat] = false;
			if (t.host == null) {
				t.host = s;
			}
			Games.seated(t);
		}
		p.room = t.room;
		p.table = t;
		ClientSession.Reply r = new ClientSession.Reply(JOIN);
		r.data.writeByte(1);
		r.data.writeUTF("Vào bàn " + t.id);
		r.data.writeByte(t.room.id);
		r.data.writeByte(t.id);
		r.data.writeByte(t.room.game);
		r.data.writeInt(t.bet);
		r.data.writeInt(t.host.account.id);
		r.data.writeByte(t.seats.length);
		for (int i = 0; i < t.seats.length; i++) {
			writeSeat(r, t, i);
		}
		s.send(r);
		sendSeat(t, seat);
		Games.rejoin(t, s);
	}

	/** Out of the session's table, if any: the seat is freed, a new host named when needed. */
	void leave(ClientSession s) {
		Place p = place(s);
		Table t = p.table;
		if (t == null) {
			return;
		}
		p.table = null;
		int seat;
		boolean newHost = false;
		synchronized (t) {
			seat = t.seatOf(s);
			if (seat < 0) {
				return;
			}
			t.seats[seat] = null;
			t.ready[seat] = false;
			if (Games.leaves(s) && t.seated().size() < 2) {
				t.playing = false;
			}
			if (t.host == s) {
				Vector left = t.seated();
				t.host = left.size() > 0 ? (ClientSession) left.elementAt(0) : null;
				newHost = t.host != null;
				if (t.host == null) {
					t.password = "";
					t.count = t.seats.length;
					t.locked = false;
				}
			}
		}
		try {
			// The new host first: the table screens read the seats knowing who hosts.
			if (newHost) {
				ClientSession.Reply r = new ClientSession.Reply(HOST);
				r.data.writeByte(t.room.id);
				r.data.writeByte(t.id);
				r.data.writeInt(t.host.account.id);
				toTable(t, r);
			}
			sendSeat(t, seat);
		} catch (IOException e) {
		}
	}

	/** A session that is gone leaves its table and the lobby. */
	void gone(ClientSession s) {
		Games.leaves(s);
		leave(s);
		synchronized (this) {
			places.remove(s);
		}
	}

	/** The host starts: every other seated player must be ready, at least two seated. */
	private void start(ClientSession s, Table t) throws IOException {
		String refusal = null;
		synchronized (t) {
			if (t.host != s) {
				refusal = "Chỉ chủ bàn mới được bắt đầu.";
			} else if (t.playing) {
				refusal = "Ván đang chơi.";
			} else if (t.seated().size() + (t.standIn >= 0 ? 1 : 0) < 2) {
				refusal = "Cần ít nhất 2 người chơi.";
			} else {
				for (int i = 0; i < t.seats.length; i++) {
					if (t.seats[i] != null && t.seats[i] != s && !t.ready[i]) {
						refusal = t.seats[i].account.name + " chưa sẵn sàng.";
					}
				}
			}
			if (refusal == null) {
				t.playing = true;
				for (int i = 0; i < t.ready.length; i++) {
					t.ready[i] = false;
				}
			}
		}
		if (refusal != null) {
			message(s, refusal);
			return;
		}
		startGame(t);
	}

	/** The game begins at the table: Games deals and plays it, and clears t.playing at its end. */
	void startGame(Table t) {
		Games.start(this, t);
	}

	private void writeSeat(ClientSession.Reply r, Table t, int seat) throws IOException {
		ClientSession o = t.seats[seat];
		if (o == null && seat == t.standIn) {
			Games.writeStandIn(r.data, seat);
			return;
		}
		r.data.writeBoolean(o != null);
		if (o != null) {
			r.data.writeInt(o.account.id);
			r.data.writeUTF(o.account.name);
			r.data.writeInt(o.account.money);
			r.data.writeBoolean(t.ready[seat]);
			r.data.writeInt(server.guilds.guildId(o.account));
		}
	}

	/** The seat as it is now, to everyone at the table. */
	void sendSeat(Table t, int seat) throws IOException {
		toTable(t, seatPacket(t, seat));
	}

	/** The session's seat as it is now (its money changed), to its table; nothing when it sits at none. */
	void sendSeat(ClientSession s) throws IOException {
		Table t = place(s).table;
		if (t != null && t.seatOf(s) >= 0) {
			sendSeat(t, t.seatOf(s));
		}
	}

	private ClientSession.Reply seatPacket(Table t, int seat) throws IOException {
		ClientSession.Reply r = new ClientSession.Reply(SEAT);
		r.data.writeByte(t.room.id);
		r.data.writeByte(t.id);
		r.data.writeByte(seat);
		synchronized (t) {
			writeSeat(r, t, seat);
		}
		return r;
	}

	/** Sends the packet to everyone seated at the table. */
	void toTable(Table t, ClientSession.Reply r) {
		Vector v = t.seated();
		for (int i = 0; i < v.size(); i++) {
			try {
				((ClientSession) v.elementAt(i)).send(r);
			} catch (IOException e) {
			}
		}
	}

	static void message(ClientSession s, String text) throws IOException {
		ClientSession.Reply r = new ClientSession.Reply(GameServer.MESSAGE);
		r.data.writeUTF(text);
		s.send(r);
	}
}
