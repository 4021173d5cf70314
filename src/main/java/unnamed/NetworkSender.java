package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

/*
 * The client's requests. Each request writes ONE packet on the connection in use
 * (ServerConnection); the first request, or connect(), opens the connection to the server address
 * setting (MidletApp.serverUrl()). Framing: type byte, two-byte length, payload; after the -27 key
 * packet both directions are XORed with the key.
 *
 * Opcodes, client to server (b = byte, i = int, s = UTF string):
 *   -27 hello, empty (SocketConnectTask); the server answers with the key packet
 *     1 login            s user, s password
 *     2 register         s user, s password
 *     3 command + text   b code, s text ("" for none)        sendCommand(int, String)
 *     4 command + value  b code, i value                     sendCommand(int, int)
 *     5 waiting rooms    -                                   requestRooms, requestWaitingRooms
 *     7 lobby            -                                   requestLobby
 *     8 tables of room   b room                              requestRoomList
 *     9 join table       b room, b table, s password         joinTable(int, int, String)
 *    10 table option     b room, b table, i option           sendAction, joinTable(int, int, int)
 *    11 leave room       b room                              leaveRoom
 *    12 choose slot      b room, b table, i index            chooseSlot, sendIndex
 *    13 select slot      b room, b table, i slot             selectSlot, sendOffset
 *    14 table password   b room, b table, s text ("" none)   setPassword
 *    15 select item      i id, i value                       select
 *    16 find player      s name                              findPlayer
 *    17 invite player    b room, b amount, s name            invitePlayer
 *    18 invite member    i rank                              sendInvite
 *    19 leave clan       -                                   leaveClan, leaveGuild
 *    21 bet / move       b room, b table, i amount           placeBet (MessageSender.sendWithInt)
 *    21 lineup           b room, b table, 13 b cards         PacketSender, LineupSender
 *    22 request          i a, i b                            sendRequest: (guild id, 0) the guild's
 *                                                             members, (0, game) that game's top
 *    23 guild info       i type                              sendGuildInfo
 *    24 rank             b kind                              sendRankRequest
 *    25 top list         -                                   sendTopRequest, refreshList, reloadRooms
 *    26 table settings   b status, i value                   send(TableSettings)
 *    27 table chat       b room, b table, s text             sendText (a line or an emoticon's code)
 *    49 leave table      b room, b table                     leaveTable, leaveBoard (MessageSender.sendCommand)
 *    53 special hand     b room, b table                     the Tien Len handlers
 * Server to client: see ConnectionListener.
 */
public class NetworkSender {
	static final byte LOGIN = 1;
	static final byte REGISTER = 2;
	static final byte COMMAND_TEXT = 3;
	static final byte COMMAND_VALUE = 4;
	static final byte WAITING_ROOMS = 5;
	static final byte LOBBY = 7;
	static final byte TABLES = 8;
	static final byte JOIN_TABLE = 9;
	static final byte TABLE_OPTION = 10;
	static final byte LEAVE_ROOM = 11;
	static final byte CHOOSE_SLOT = 12;
	static final byte SELECT_SLOT = 13;
	static final byte TABLE_TEXT = 14;
	static final byte SELECT = 15;
	static final byte FIND_PLAYER = 16;
	static final byte INVITE_PLAYER = 17;
	static final byte INVITE_MEMBER = 18;
	static final byte LEAVE_CLAN = 19;
	static final byte REQUEST = 22;
	static final byte GUILD_INFO = 23;
	static final byte RANK = 24;
	static final byte TOP = 25;
	static final byte SETTINGS = 26;
	static final byte CHAT = 27;

	public static NetworkSender instance;

	/** The connection in use (Outbox.instance.connection). */
	ServerConnection connection;
	private MessageSender messages;

	static {
		CalraRel.classLoaded("NetworkSender");
		instance = new NetworkSender();
	}

	NetworkSender() {
		connection = ServerConnection.getInstance();
		messages = new MessageSender();
		connection.setListener(new MessageStream(ConnectionEvents.instance));
	}

	public static NetworkSender getInstance() {
		return instance;
	}

	public static NetworkSender get() {
		return instance;
	}

	public static NetworkSender instance() {
		return instance;
	}

	/** Opens the connection to the server address setting, unless it is open or opening. */
	public final void connect() {
		connection.connect(MidletApp.serverUrl());
	}

	/** Queues the packet; it goes out once the connection is up (opened here if needed). */
	private void write(Packet packet) {
		packet.clear();
		connection.send(packet);
		connect();
	}

	/** Requests that waited for a connection that failed go out on a new connection. */
	public final void sendPending() {
		connect();
	}

	public final void login(String user, String pass) {
		Packet packet = new Packet(LOGIN);
		try {
			packet.writer().writeUTF(user);
			packet.writer().writeUTF(pass);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void register(String user, String pass) {
		Packet packet = new Packet(REGISTER);
		try {
			packet.writer().writeUTF(user);
			packet.writer().writeUTF(pass);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void sendCommand(int code, String text) {
		Packet packet = new Packet(COMMAND_TEXT);
		try {
			packet.writer().writeByte(code);
			packet.writer().writeUTF(text == null ? "" : text);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void sendCommand(int code, int value) {
		Packet packet = new Packet(COMMAND_VALUE);
		try {
			packet.writer().writeByte(code);
			packet.writer().writeInt(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void requestRooms() {
		write(new Packet(WAITING_ROOMS));
	}

	/** The guild menus' "Top bang hội": the top guild list. */
	public final void refreshList() {
		sendTopRequest();
	}

	public final void requestLobby() {
		write(new Packet(LOBBY));
	}

	public final void requestRoomList(int room) {
		Packet packet = new Packet(TABLES);
		try {
			packet.writer().writeByte(room);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void joinTable(int room, int table, String password) {
		tableText(JOIN_TABLE, room, table, password);
	}

	public final void sendAction(int room, int table, int option) {
		tableValue(TABLE_OPTION, room, table, option);
	}

	public final void leaveRoom(int room) {
		Packet packet = new Packet(LEAVE_ROOM);
		try {
			packet.writer().writeByte(room);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void leaveTable(int room, int table) {
		messages.sendCommand((byte) room, (byte) table);
		connect();
	}

	public final void placeBet(int room, int table, int amount) {
		messages.sendWithInt((byte) room, (byte) table, amount);
		connect();
	}

	public final void chooseSlot(int room, int table, int index) {
		tableValue(CHOOSE_SLOT, room, table, index);
	}

	public final void selectSlot(int room, int table, int slot) {
		tableValue(SELECT_SLOT, room, table, slot);
	}

	public final void sendText(int room, int table, String text) {
		tableText(CHAT, room, table, text);
	}

	/** One packet: room byte, table byte, int. */
	private void tableValue(byte opcode, int room, int table, int value) {
		Packet packet = new Packet(opcode);
		try {
			packet.writer().writeByte(room);
			packet.writer().writeByte(table);
			packet.writer().writeInt(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	/** One packet: room byte, table byte, string. */
	private void tableText(byte opcode, int room, int table, String text) {
		Packet packet = new Packet(opcode);
		try {
			packet.writer().writeByte(room);
			packet.writer().writeByte(table);
			packet.writer().writeUTF(text == null ? "" : text);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void select(int id, int value) {
		Packet packet = new Packet(SELECT);
		try {
			packet.writer().writeInt(id);
			packet.writer().writeInt(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void findPlayer(String name) {
		Packet packet = new Packet(FIND_PLAYER);
		try {
			packet.writer().writeUTF(name);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void invitePlayer(int room, byte amount, String name) {
		Packet packet = new Packet(INVITE_PLAYER);
		try {
			packet.writer().writeByte(room);
			packet.writer().writeByte(amount);
			packet.writer().writeUTF(name);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void sendInvite(int rank) {
		Packet packet = new Packet(INVITE_MEMBER);
		try {
			packet.writer().writeInt(rank);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void leaveClan() {
		write(new Packet(LEAVE_CLAN));
	}

	public final void sendRequest(int kind, int id) {
		Packet packet = new Packet(REQUEST);
		try {
			packet.writer().writeInt(kind);
			packet.writer().writeInt(id);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void sendGuildInfo(int type) {
		Packet packet = new Packet(GUILD_INFO);
		try {
			packet.writer().writeInt(type);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void sendRankRequest(byte kind) {
		Packet packet = new Packet(RANK);
		try {
			packet.writer().writeByte(kind);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void sendTopRequest() {
		write(new Packet(TOP));
	}

	/** The settings of the player's table (the server knows which table). */
	public final void send(TableSettings settings) {
		Packet packet = new Packet(SETTINGS);
		try {
			packet.writer().writeByte(settings.status);
			packet.writer().writeInt(settings.value);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void requestWaitingRooms() {
		requestRooms();
	}

	public final void reloadRooms() {
		refreshList();
	}

	public final void joinTable(int room, int table, int option) {
		sendAction(room, table, option);
	}

	public final void leaveBoard(int room, int table) {
		leaveTable(room, table);
	}

	public final void sendIndex(int room, int table, int index) {
		chooseSlot(room, table, index);
	}

	public final void sendOffset(int room, int table, int slot) {
		selectSlot(room, table, slot);
	}

	public final void setPassword(int room, int table, String text) {
		tableText(TABLE_TEXT, room, table, text);
	}

	public final void leaveGuild() {
		leaveClan();
	}

	// ---- Added by CLAN: guild and friend requests (opcodes 30-35, not in the table above) ----
	//   30 guild invite   s name               guildInvite
	//   31 guild kick     i id                 guildKick
	//   32 add friend     i id                 addFriend
	//   33 remove friend  i id                 removeFriend
	//   34 transfer money i id, i amount       transferMoney
	//   35 mail           i id (-1 = guild), s text   sendMail

	public final void guildInvite(String name) {
		Packet packet = new Packet((byte) 30);
		try {
			packet.writer().writeUTF(name);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void guildKick(int id) {
		sendId((byte) 31, id);
	}

	public final void addFriend(int id) {
		sendId((byte) 32, id);
	}

	public final void removeFriend(int id) {
		sendId((byte) 33, id);
	}

	public final void transferMoney(int id, int amount) {
		Packet packet = new Packet((byte) 34);
		try {
			packet.writer().writeInt(id);
			packet.writer().writeInt(amount);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	public final void sendMail(int id, String text) {
		Packet packet = new Packet((byte) 35);
		try {
			packet.writer().writeInt(id);
			packet.writer().writeUTF(text);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}

	/** One packet: the opcode and an int id. */
	private void sendId(byte opcode, int id) {
		Packet packet = new Packet(opcode);
		try {
			packet.writer().writeInt(id);
		} catch (IOException e) {
			e.printStackTrace();
		}
		write(packet);
	}
	// ---- end of CLAN's addition ----

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("NetworkSender");
		instance = new NetworkSender();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
