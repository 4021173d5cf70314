package unnamed;

import calrarel.CalraRel;

/*
 * The connection's listener: the reader thread hands it every packet (after the key packet), and
 * it routes each one by its type. Connection events go to the event reporter, under the names
 * the connection classes use (owner, handler, socket; view is ReaderThread's, which never runs).
 *
 * Opcodes, server to client (b = byte, i = int, s = UTF string):
 *     0 message           s text                               shown to the player
 *     1 login reply       b ok (1/0), s text, [i id, i money, s name, i exp]  (when ok)
 *     2 register reply    b ok (1/0), s text
 *    40 hotline           s number                             LoginForm's hotline, then called
 *    41 links             b count, {s label, b kind, s url}    MenuHost.showLinks
 *     3 list              b kind (1 games, 2 rooms), b count, {i id, s name, s title}  RoomController
 *     5 waiting players   b count, {s name}                                           RoomController
 *     8 tables            b room, b maxPlayers, b count, {b table, b players, b seats, i bet, b locked}
 *     9 join table reply  b ok (1/0), s text, [b room, b table, b game, i bet, i host, b seats, seat x seats]
 *    10 seat              b room, b table, b seat, seat                                GameRoom
 *    11 host              b room, b table, i host id                                   GameRoom
 *    12 bet               b room, b table, i bet                                       GameRoom
 *    14 chat              b room, b table, i id, s text                                GameRoom
 *         seat = b present, [i id, s name, i money, b ready, i guild icon]
 *    22 23 30 34        list, guild info, own guild, money: ClanService.onPacket (see
 *                       stubs/server/GuildService.java)
 *    20 21 49 50 51 53 54 62..70   game packets (b room, b table first): the current game's handler
 */
public class ConnectionListener {
	static final byte MESSAGE = 0;
	static final byte LOGIN = 1;
	static final byte REGISTER = 2;
	static final byte JOIN_TABLE = 9;
	static final byte HOTLINE = 40;
	static final byte LINKS = 41;
	/**
	 * ClanService.onPacket switches on these same four constants. Their values must not collide
	 * with RoomController's or GameRoom's packet types, which share the switch in dispatch.
	 */
	static final byte LIST = 22, GUILD_INFO = 23, OWN_GUILD = 30, MONEY = 34;

	/** Game numbers in the join table reply. */
	static final byte PHOM = 0;
	static final byte TIEN_LEN = 1;
	static final byte CAO = 2;
	/** The 13-card arrangement: its deal is Tien Len's, so the Tien Len handler serves it. */
	static final byte LINEUP = 3;

	public ConnectionEvents owner;
	/**
	 * The constructor leaves view null.
	 */
	public ConnectionEvents view;
	public ConnectionEvents handler;
	public ConnectionEvents socket;

	/** The packet handler of the game at the current table. */
	private PacketListener game;

	static {
		CalraRel.classLoaded("ConnectionListener");
	}

	ConnectionListener(ConnectionEvents events) {
		// The three names share one reporter.
		owner = handler = socket = events;
	}

	/** On the reader thread: the packet is handled while the main loop waits (one UI thread at a time). */
	public final void onPacket(Packet2 packet) throws java.io.IOException {
		synchronized (AppMain.class) {
			dispatch(packet);
		}
	}

	private void dispatch(Packet2 packet) throws java.io.IOException {
		switch (packet.type) {
		case MESSAGE:
			AppMain.showMessage(packet.reader().readUTF());
			return;
		case LOGIN: {
			// The ok byte comes before the text, and the rest of the reply is present only when ok
			// is 1.
			boolean ok = packet.reader().readByte() == 1;
			String text = packet.reader().readUTF();
			if (!ok) {
				// A refused login leaves the player signed out, on the login form.
				MidletApp.loggedIn = false;
				AppMain.showMessage(text);
				return;
			}
			// A new Player replaces both user and player, so no state from an earlier login
			// carries over.
			Player user = new Player();
			user.id = packet.reader().readInt();
			user.money = packet.reader().readInt();
			// The rank name is derived from the money, not sent by the server.
			user.moneyText = AppMain.getRankName(user.money);
			user.username = packet.reader().readUTF();
			user.setName(user.username);
			// The last int, exp, becomes the score.
			user.setScore(packet.reader().readInt());
			MidletApp.user = MidletApp.player = user;
			// PlayerInfo's id is the one that ScoreUpdater knows the signed-in player's results by.
			GameSession.player.id = user.id;
			// The money under PlayerInfo's name too (level, rankName), as BetAmountAction reads it.
			GameSession.player.setLevel(user.money);
			AppMain.closeDialog();
			// The login form sees the flag and opens the game's menu.
			MidletApp.loggedIn = true;
			return;
		}
		case HOTLINE:
			AppMain.closeDialog();
			// Stored before CallCommand runs, because CallCommand is given the form that holds the
			// hotline.
			LoginForm.instance.hotline = packet.reader().readUTF();
			new CallCommand(LoginForm.instance).run();
			return;
		case LINKS:
			((MenuHost) AppMain.menuHost).showLinks(packet.reader());
			return;
		case REGISTER:
			// The ok byte is read and dropped. The text is shown either way.
			packet.reader().readByte();
			AppMain.showMessage(packet.reader().readUTF());
			return;
		case JOIN_TABLE: {
			boolean ok = packet.reader().readByte() == 1;
			String text = packet.reader().readUTF();
			if (!ok) {
				AppMain.showMessage(text);
				return;
			}
			// The order is room, table, game. The game handler is chosen before RoomController
			// reads the rest of the reply (bet, host, seats), so later game packets reach the new
			// handler.
			byte room = packet.reader().readByte();
			byte table = packet.reader().readByte();
			byte number = packet.reader().readByte();
			selectGame(number);
			RoomController.joined(room, table, number, packet.reader());
			return;
		}
		// These cases use RoomController's and GameRoom's own type constants.
		case RoomController.LIST:
		case RoomController.WAITING:
		case RoomController.TABLES:
			RoomController.onPacket(packet.type, packet.reader());
			return;
		case GameRoom.SEAT:
		case GameRoom.HOST:
		case GameRoom.BET:
		case GameRoom.CHAT:
			GameRoom.onPacket(packet.type, packet.reader());
			return;
		case LIST:
		case GUILD_INFO:
		case OWN_GUILD:
		case MONEY:
			ClanService.onPacket(packet);
			return;
		// Any other type is a game packet. It is dropped when no game is chosen, either before the
		// first join or after an unknown game number.
		default:
			if (game != null) {
				game.handle(packet);
			}
		}
	}

	/**
	 * Each handler is built once and reused for later tables. Tien Len builds its instance through
	 * init().
	 */
	private void selectGame(byte number) {
		switch (number) {
		case PHOM:
			if (PhomPacketHandler.instance == null) {
				PhomPacketHandler.instance = new PhomPacketHandler();
			}
			game = PhomPacketHandler.instance;
			break;
		// The lineup game falls through and shares the Tien Len handler.
		case LINEUP:
		case TIEN_LEN:
			if (TienLenPacketHandler.instance == null) {
				TienLenPacketHandler.init();
			}
			game = TienLenPacketHandler.instance;
			break;
		case CAO:
			if (CaoPacketHandler.instance == null) {
				CaoPacketHandler.instance = new CaoPacketHandler();
			}
			game = CaoPacketHandler.instance;
			break;
		default:
			// An unknown game number clears the handler, so its game packets are dropped.
			game = null;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ConnectionListener");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
