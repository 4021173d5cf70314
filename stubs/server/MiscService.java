/*
 * Stand-in server side of the settings and feedback requests (see GameServer): each is answered
 * with a message (0) that repeats what arrived, so the player sees it reached the server.
 *     3 command + text   b code, s text: code 7 is feedback; other codes are not served here
 *    26 table settings   b status (1 open, 2 locked), i value (players)
 */
package server;

import java.io.DataInputStream;
import java.io.IOException;

final class MiscService {
	static final byte COMMAND_TEXT = 3;
	static final byte SETTINGS = 26;
	static final int FEEDBACK = 7;

	static void answer(ClientSession session, byte type, DataInputStream request) throws IOException {
		if (type == SETTINGS) {
			int status = request.readByte();
			int value = request.readInt();
			message(session, "Đã lưu cài đặt bàn: " + (status == 2 ? "Khóa" : "Mở") + ", " + value + " người.");
			return;
		}
		int code = request.readByte();
		String text = request.readUTF();
		if (code == FEEDBACK) {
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
