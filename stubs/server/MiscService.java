/*
 * Stand-in server side of the settings and feedback requests (see GameServer): each is answered
 * with a message (0) that repeats what arrived, so the player sees it reached the server; the
 * table settings apply to the host's table (Lobby.settings), which answers them.
 *     3 command + text   b code, s text: code 7 is feedback, code 8 asks for the links (answered
 *                        by 41: b count, {s label, b kind, s url}, one link of each kind: 0 asks
 *                        before leaving the game, 1 leaves, 2 stays); other codes are not served here
 *    26 table settings   b status (1 open, 2 locked), i value (players)
 */
package server;

import java.io.DataInputStream;
import java.io.IOException;

final class MiscService {
	static final byte COMMAND_TEXT = 3;
	static final byte SETTINGS = 26;
	static final int FEEDBACK = 7;
	static final int LINKS = 8;
	static final byte LINK_LIST = 41;
	private static final String[][] LINK_PAGES = { { "Tải game mới", "http://wap.gameportal.example/download.php" },
			{ "Diễn đàn", "http://wap.gameportal.example/forum.php" },
			{ "Tin tức", "http://wap.gameportal.example/news.php" } };

	static void answer(ClientSession session, GameServer server, byte type, DataInputStream request) throws IOException {
		if (type == SETTINGS) {
			int status = request.readByte();
			server.lobby.settings(session, status, request.readInt());
			return;
		}
		int code = request.readByte();
		String text = request.readUTF();
		if (code == LINKS) {
			ClientSession.Reply reply = new ClientSession.Reply(LINK_LIST);
			reply.data.writeByte(LINK_PAGES.length);
			for (int kind = 0; kind < LINK_PAGES.length; kind++) {
				reply.data.writeUTF(LINK_PAGES[kind][0]);
				reply.data.writeByte(kind);
				reply.data.writeUTF(LINK_PAGES[kind][1]);
			}
			session.send(reply);
		} else if (code == FEEDBACK) {
			System.out.println("feedback: " + text);
			message(session, "Đã nhận góp ý: " + text);
		} else {
			message(session, "Máy chủ chưa phục vụ yêu cầu này (3/" + code + ").");
		}
	}

	private static void message(ClientSession session, String text) throws IOException {
		ClientSession.Reply reply = new ClientSession.Reply(GameServer.MESSAGE);
		reply.data.writeUTF(text);
		session.send(reply);
	}
}
