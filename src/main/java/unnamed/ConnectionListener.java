package unnamed;

import calrarel.CalraRel;

/*
 * The connection's listener: the reader thread hands it every packet (after the key packet), and
 * it routes each one by its type. Connection events go to the event reporter, under the four
 * names the connection classes use (owner, view, handler, socket).
 *
 * Opcodes, server to client (b = byte, i = int, s = UTF string):
 *     0 message           s text                               shown to the player
 *     1 login reply       b ok (1/0), s text, [i id, i money, s name]  (when ok)
 *     2 register reply    b ok (1/0), s text
 *     9 join table reply  b ok (1/0), s text, [b room, b table, b game]
 *    20 21 49 50 51 53 54 62..70   game packets (b room, b table first): the current game's handler
 */
public class ConnectionListener {
	static final byte MESSAGE = 0;
	static final byte LOGIN = 1;
	static final byte REGISTER = 2;
	static final byte JOIN_TABLE = 9;

	/** Game numbers in the join table reply. */
	static final byte PHOM = 0;
	static final byte TIEN_LEN = 1;
	static final byte CAO = 2;

	public ConnectionEvents owner;
	public ConnectionEvents view;
	public ConnectionEvents handler;
	public ConnectionEvents socket;

	/** The packet handler of the game at the current table. */
	private PacketListener game;

	static {
		CalraRel.classLoaded("ConnectionListener");
	}

	ConnectionListener(ConnectionEvents events) {
		owner = view = handler = socket = events;
	}

	public final void onPacket(Packet2 packet) throws java.io.IOException {
		switch (packet.type) {
		case MESSAGE:
			AppMain.showMessage(packet.reader().readUTF());
			return;
		case LOGIN: {
			boolean ok = packet.reader().readByte() == 1;
			String text = packet.reader().readUTF();
			if (!ok) {
				AppMain.showMessage(text);
				return;
			}
			Player user = new Player();
			user.id = packet.reader().readInt();
			user.money = packet.reader().readInt();
			user.moneyText = AppMain.getRankName(user.money);
			user.username = packet.reader().readUTF();
			user.setName(user.username);
			MidletApp.user = MidletApp.player = user;
			AppMain.closeDialog();
			// The login form sees the flag and opens the game's menu.
			MidletApp.loggedIn = true;
			return;
		}
		case REGISTER:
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
			packet.reader().readByte();
			packet.reader().readByte();
			selectGame(packet.reader().readByte());
			return;
		}
		default:
			if (game != null) {
				game.handle(packet);
			}
		}
	}

	private void selectGame(byte number) {
		switch (number) {
		case PHOM:
			if (PhomPacketHandler.instance == null) {
				PhomPacketHandler.instance = new PhomPacketHandler();
			}
			game = PhomPacketHandler.instance;
			break;
		case TIEN_LEN:
			if (TienLenPacketHandler.instance == null) {
				TienLenPacketHandler.init();
			}
			game = TienLenPacketHandler.instance;
			break;
		case CAO:
			if (bpm.instance == null) {
				bpm.instance = new bpm();
			}
			game = bpm.instance;
			break;
		default:
			game = null;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ConnectionListener");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
