/*
 * Stand-in server side of one client connection (see GameServer): key exchange, the client's
 * framing with the XOR stream both ways, and the answer to each request from its own content.
 */
package server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.util.Random;

final class ClientSession implements Runnable {
	private final GameServer server;
	private final Socket socket;
	private DataInputStream in;
	private DataOutputStream out;

	/** The chained key, as the client computes it. */
	private byte[] key;
	private int readIndex;
	private int writeIndex;
	private boolean readCiphered;

	/** The signed-in account, null before login. */
	GameServer.Account account;

	ClientSession(GameServer server, Socket socket) {
		this.server = server;
		this.socket = socket;
	}

	public void run() {
		try {
			in = new DataInputStream(socket.getInputStream());
			out = new DataOutputStream(socket.getOutputStream());
			sendKey();
			readHello();
			while (true) {
				byte type = readByte();
				int length = (readByte() & 255) << 8 | readByte() & 255;
				byte[] payload = new byte[length];
				for (int i = 0; i < length; i++) {
					payload[i] = readByte();
				}
				answer(type, new DataInputStream(new ByteArrayInputStream(payload)));
			}
		} catch (EOFException e) {
		} catch (IOException e) {
			System.out.println("connection error: " + e.getMessage());
		} finally {
			close();
			server.sessions.removeElement(this);
			server.lobby.gone(this);
			System.out.println("connection closed" + (account != null ? " (" + account.name + ")" : ""));
		}
	}

	void close() {
		try {
			socket.close();
		} catch (IOException e) {
		}
	}

	/** The key packet goes out plain; everything the server writes after it is ciphered. */
	private void sendKey() throws IOException {
		Random random = new Random();
		byte[] raw = new byte[8 + random.nextInt(9)];
		key = new byte[raw.length];
		do {
			random.nextBytes(raw);
			key[0] = raw[0];
			for (int i = 1; i < raw.length; i++) {
				key[i] = (byte) (raw[i] ^ key[i - 1]);
			}
		} while (key[0] == 0 || key[1] == 0);
		out.writeByte(GameServer.KEY);
		out.writeShort(raw.length + 1);
		out.writeByte(raw.length);
		out.write(raw);
		out.flush();
	}

	/**
	 * The client's empty -27 hello is its first frame. The client switches its writes to the
	 * cipher when it reads the key, which may happen while it writes the hello: the hello comes
	 * plain (-27 0 0), with only its length ciphered (-27 k0 k1), or all ciphered. key[0] and key[1]
	 * are not 0, so the bytes tell which, and where the client's key index stands after it.
	 */
	private void readHello() throws IOException {
		byte first = in.readByte();
		byte high = in.readByte();
		byte low = in.readByte();
		if (first == GameServer.KEY && high == 0 && low == 0) {
			readIndex = 0;
		} else if (first == GameServer.KEY && high == key[0] && low == key[1]) {
			readIndex = 2;
		} else if ((first ^ key[0]) == GameServer.KEY && (high ^ key[1]) == 0 && (low ^ key[2]) == 0) {
			readIndex = 3;
		} else {
			throw new IOException("no hello from the client");
		}
		readCiphered = true;
	}

	private byte readByte() throws IOException {
		byte b = in.readByte();
		if (!readCiphered) {
			return b;
		}
		b = (byte) (b ^ key[readIndex]);
		readIndex = (readIndex + 1) % key.length;
		return b;
	}

	/**
	 * One request, answered from its own content. Each area's requests: one case line here that
	 * calls into that area's file (with this session, to send() the answers).
	 */
	private void answer(byte type, DataInputStream request) throws IOException {
		if (server.lobby.answer(this, type, request)) {
			return;
		}
		if ((type == MiscService.COMMAND_TEXT || type == 4) && AccountService.answerCommand(this, server, type, request)) return; // terms, hotline, password
		switch (type) {
		case GameServer.LOGIN: {
			String user = request.readUTF();
			String pass = request.readUTF();
			GameServer.Account found = server.login(user, pass);
			if (found != null) {
				AccountService.signIn(this, server, found);
				return;
			}
			Reply reply = new Reply(GameServer.LOGIN);
			reply.data.writeByte(0);
			reply.data.writeUTF("Sai tên đăng nhập hoặc mật khẩu.");
			send(reply);
			return;
		}
		case GameServer.REGISTER: {
			String user = request.readUTF().trim();
			String pass = request.readUTF();
			Reply reply = new Reply(GameServer.REGISTER);
			if (user.length() == 0 || pass.length() == 0) {
				reply.data.writeByte(0);
				reply.data.writeUTF("Tên đăng nhập và mật khẩu không được để trống.");
			} else if (server.register(user, pass) == null) {
				reply.data.writeByte(0);
				reply.data.writeUTF("Tên đăng nhập " + user + " đã có người dùng.");
			} else {
				// The new account is signed in on this connection: the login reply goes first.
				AccountService.signIn(this, server, server.login(user, pass));
				reply.data.writeByte(1);
				reply.data.writeUTF("Đăng ký thành công tài khoản " + user + ".");
			}
			send(reply);
			return;
		}
		case 16: case 18: case 19: case 22: case 23: case 24: case 25: case 30: case 31: case 32: case 33: case 34: case 35:
			server.guilds.answer(this, type, request);
			return;
		case MiscService.COMMAND_TEXT: case MiscService.SETTINGS: MiscService.answer(this, server, type, request); return;
		case 21: case 53: Games.request(this, type, request); return;
		default: {
			Reply reply = new Reply(GameServer.MESSAGE);
			reply.data.writeUTF("Máy chủ chưa phục vụ yêu cầu này (" + type + ").");
			send(reply);
		}
		}
	}

	/** Writes one packet to this client, ciphered; other sessions' threads may call it too. */
	synchronized void send(Reply reply) throws IOException {
		byte[] payload = reply.bytes.toByteArray();
		writeByte(reply.type);
		writeByte((byte) (payload.length >> 8));
		writeByte((byte) payload.length);
		for (int i = 0; i < payload.length; i++) {
			writeByte(payload[i]);
		}
		out.flush();
	}

	private void writeByte(byte b) throws IOException {
		out.writeByte(b ^ key[writeIndex]);
		writeIndex = (writeIndex + 1) % key.length;
	}

	/** One outgoing packet being written. */
	static final class Reply {
		final byte type;
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream data = new DataOutputStream(bytes);

		Reply(byte type) {
			this.type = type;
		}
	}
}
