/*
 * Stand-in server: the login screen's requests besides login and register (see GameServer's
 * table): the terms text (command + value, code 4), the hotline number (command + text, code 5),
 * the password sent to the account's phone (command + text, code 6 with the account name), and
 * the signed-in reply that login and a successful registration both send.
 */
package server;

import java.io.DataInputStream;
import java.io.IOException;

final class AccountService {
	static final byte HOTLINE = 40;

	static final String TERMS = "Điều khoản: tài khoản dùng cho một người; không mua bán tài khoản; "
			+ "tiền trong game không đổi ra tiền thật; người chơi gian lận bị khóa tài khoản.";
	static final String HOTLINE_NUMBER = "19001234";

	/** Login reply, ok: id, money, name, experience (the client shows the level from it). */
	static void signIn(ClientSession session, GameServer server, GameServer.Account account) throws IOException {
		session.account = account;
		ClientSession.Reply reply = new ClientSession.Reply(GameServer.LOGIN);
		reply.data.writeByte(1);
		reply.data.writeUTF("Xin chào " + account.name + "!");
		reply.data.writeInt(account.id);
		reply.data.writeInt(account.money);
		reply.data.writeUTF(account.name);
		reply.data.writeInt(account.exp);
		session.send(reply);
		server.guilds.loggedIn(session);
	}

	/** Command + text (3) or command + value (4): true when the code is one of these. */
	static boolean answerCommand(ClientSession session, GameServer server, byte type, DataInputStream request)
			throws IOException {
		request.mark(0);
		int code = request.readByte();
		if (type == 4 && code == 4) {
			message(session, TERMS);
			return true;
		}
		if (type == MiscService.COMMAND_TEXT && code == 5) {
			ClientSession.Reply reply = new ClientSession.Reply(HOTLINE);
			reply.data.writeUTF(HOTLINE_NUMBER);
			session.send(reply);
			return true;
		}
		if (type == MiscService.COMMAND_TEXT && code == 6) {
			String name = request.readUTF();
			message(session, server.exists(name) ? "Mật khẩu của tài khoản " + name
					+ " đã được gửi bằng tin nhắn tới số điện thoại đăng ký." : "Tài khoản " + name + " không tồn tại.");
			return true;
		}
		request.reset();
		return false;
	}

	private static void message(ClientSession session, String text) throws IOException {
		ClientSession.Reply reply = new ClientSession.Reply(GameServer.MESSAGE);
		reply.data.writeUTF(text);
		session.send(reply);
	}
}
