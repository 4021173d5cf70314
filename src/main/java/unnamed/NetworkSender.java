package unnamed;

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
 *    17 invite player    b room, b table, s name             invitePlayer
 *    18 invite member    i player id                         sendInvite
 *    19 leave clan       -                                   leaveClan, leaveGuild
 *    21 bet / move       b room, b table, i amount           placeBet (MessageSender.sendWithInt)
 *    21 lineup           b room, b table, 13 b cards         PacketSender, LineupSender
 *    22 request          i guild id, i game                  sendRequest: (guild id, 0) the guild's
 *                                                             members, (0, game) that game's top
 *    23 guild info       i guild id                          sendGuildInfo
 *    24 rank             b kind                              sendRankRequest
 *    25 top list         -                                   sendTopRequest, refreshList, reloadRooms
 *    26 table settings   b status, i value                   send(TableSettings)
 *    27 table chat       b room, b table, s text             sendText (a line or an emoticon's code)
 *    30 guild invite     s name                              guildInvite
 *    31 guild kick       i id                                guildKick
 *    32 add friend       i id                                addFriend
 *    33 remove friend    i id                                removeFriend
 *    34 transfer money   i id, i amount                      transferMoney
 *    35 mail             i id (-1 = the whole guild), s text sendMail
 *    49 leave table      b room, b table                     leaveTable, leaveBoard (MessageSender.sendCommand)
 *    53 special hand     b room, b table                     the Tien Len handlers
 * Server to client: see ConnectionListener.
 */
public class NetworkSender {
	/**
	 * These values are the type bytes listed above; changing one changes what goes on the wire.
	 */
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
	static final byte GUILD_INVITE = 30;
	static final byte GUILD_KICK = 31;
	static final byte ADD_FRIEND = 32;
	static final byte REMOVE_FRIEND = 33;
	static final byte TRANSFER = 34;
	static final byte MAIL = 35;

	public static NetworkSender instance;

	/** The connection in use (Outbox.instance.connection). */
	ServerConnection connection;
	private MessageSender messages;

	static {
		CalraRel.classLoaded("NetworkSender");
		// Built when the class loads, so the first use creates the connection's listener as well.
		instance = new NetworkSender();
	}

	NetworkSender() {
		connection = ServerConnection.getInstance();
		messages = new MessageSender();
		// Each new sender sets its own listener on the shared connection.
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

	/**
	 * Opens the connection to the server address setting, over Wifi when the player chose it,
	 * unless it is open or opening.
	 */
	public final void connect() {
		connection.connect(MidletApp.serverUrl() + (AppMain.useWifi ? ";interface=wifi" : ""));
	}

	/** Queues the packet; it goes out once the connection is up (opened here if needed). */
	private void write(Packet2 packet) {
		packet.clear();
		// Queued before connect, so a connection opened by this call finds the packet waiting.
		connection.send((Packet) packet);
		connect();
	}

	/** Requests that waited for a connection that failed go out on a new connection. */
	public final void sendPending() {
		// Only reconnects; the packets already queued on the connection go out once it is up.
		connect();
	}

	public final void login(String user, String pass) {
		write(new Packet(LOGIN).putText(user).putText(pass));
	}

	public final void register(String user, String pass) {
		write(new Packet(REGISTER).putText(user).putText(pass));
	}

	public final void sendCommand(int code, String text) {
		// A null text goes out as "", the same as no text.
		write(new Packet(COMMAND_TEXT).putByte(code).putText(text == null ? "" : text));
	}

	public final void sendCommand(int code, int value) {
		write(new Packet(COMMAND_VALUE).putByte(code).putInt(value));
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
		write(new Packet(TABLES).putByte(room));
	}

	public final void joinTable(int room, int table, String password) {
		// A null password goes out as "", meaning no password.
		write(new Packet(JOIN_TABLE).putByte(room).putByte(table).putText(password == null ? "" : password));
	}

	public final void sendAction(int room, int table, int option) {
		write(new Packet(TABLE_OPTION).putByte(room).putByte(table).putInt(option));
	}

	public final void leaveRoom(int room) {
		write(new Packet(LEAVE_ROOM).putByte(room));
	}

	public final void leaveTable(int room, int table) {
		// MessageSender writes its own packet (49), so only connect is needed here. The casts keep
		// the low eight bits, so an id of 200 goes out as -56.
		messages.sendCommand((byte) room, (byte) table);
		connect();
	}

	public final void placeBet(int room, int table, int amount) {
		// Also through MessageSender (21); ids are cast to byte as in leaveTable.
		messages.sendWithInt((byte) room, (byte) table, amount);
		connect();
	}

	public final void chooseSlot(int room, int table, int index) {
		write(new Packet(CHOOSE_SLOT).putByte(room).putByte(table).putInt(index));
	}

	public final void selectSlot(int room, int table, int slot) {
		write(new Packet(SELECT_SLOT).putByte(room).putByte(table).putInt(slot));
	}

	public final void sendText(int room, int table, String text) {
		write(new Packet(CHAT).putByte(room).putByte(table).putText(text == null ? "" : text));
	}

	public final void select(int id, int value) {
		write(new Packet(SELECT).putInt(id).putInt(value));
	}

	public final void findPlayer(String name) {
		write(new Packet(FIND_PLAYER).putText(name));
	}

	public final void invitePlayer(int room, byte table, String name) {
		write(new Packet(INVITE_PLAYER).putByte(room).putByte(table).putText(name));
	}

	public final void sendInvite(int playerId) {
		write(new Packet(INVITE_MEMBER).putInt(playerId));
	}

	public final void leaveClan() {
		write(new Packet(LEAVE_CLAN));
	}

	public final void sendRequest(int guildId, int game) {
		write(new Packet(REQUEST).putInt(guildId).putInt(game));
	}

	public final void sendGuildInfo(int guildId) {
		write(new Packet(GUILD_INFO).putInt(guildId));
	}

	public final void sendRankRequest(byte kind) {
		write(new Packet(RANK).putByte(kind));
	}

	public final void sendTopRequest() {
		write(new Packet(TOP));
	}

	/** The settings of the player's table (the server knows which table). */
	public final void send(TableSettings settings) {
		write(new Packet(SETTINGS).putByte(settings.status).putInt(settings.value));
	}

	public final void requestWaitingRooms() {
		requestRooms();
	}

	public final void reloadRooms() {
		// Sends the top list request (25), not the room list.
		refreshList();
	}

	public final void joinTable(int room, int table, int option) {
		// The third argument's type picks the packet: a String sends JOIN_TABLE (9), an int sends
		// TABLE_OPTION (10).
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
		write(new Packet(TABLE_TEXT).putByte(room).putByte(table).putText(text == null ? "" : text));
	}

	public final void leaveGuild() {
		leaveClan();
	}

	public final void guildInvite(String name) {
		write(new Packet(GUILD_INVITE).putText(name));
	}

	public final void guildKick(int id) {
		write(new Packet(GUILD_KICK).putInt(id));
	}

	public final void addFriend(int id) {
		write(new Packet(ADD_FRIEND).putInt(id));
	}

	public final void removeFriend(int id) {
		write(new Packet(REMOVE_FRIEND).putInt(id));
	}

	public final void transferMoney(int id, int amount) {
		write(new Packet(TRANSFER).putInt(id).putInt(amount));
	}

	public final void sendMail(int id, String text) {
		write(new Packet(MAIL).putInt(id).putText(text));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("NetworkSender");
		// The new sender also sets a new listener on the connection.
		instance = new NetworkSender();
	}

	public static void staticSuperCleaningRoutine() {
		// getInstance returns null until staticClinitSuperClone builds a sender again.
		instance = null;
	}
}
