/*
 * Stand-in for the card-game server: plain Java SE, started on its own (not part of the MIDlet).
 *   java -cp <classes> server.GameServer [port]     (or -Dserver.port=PORT; default 9999)
 * It listens on 127.0.0.1, and on each new connection sends the -27 key packet; after it both
 * directions are XORed with the key, as the client's ServerConnection does. Framing both ways:
 * type byte, two-byte length, payload. Accounts are kept in memory.
 *
 * Opcodes, client to server (b = byte, i = int, s = UTF string):
 *   -27 hello, empty
 *     1 login            s user, s password
 *     2 register         s user, s password
 *   any other            answered with a message (0) that the request is not served here
 * Server to client:
 *   -27 key              b length, length raw key bytes (the client chains k[i+1] ^= k[i])
 *     0 message          s text
 *     1 login reply      b ok (1/0), s text, [i id, i money, s name when ok]
 *     2 register reply   b ok (1/0), s text
 */
package server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;

public final class GameServer {
	static final byte KEY = -27;
	static final byte MESSAGE = 0;
	static final byte LOGIN = 1;
	static final byte REGISTER = 2;

	static final int START_MONEY = 10000;

	/** user name -> Account */
	private final Hashtable accounts = new Hashtable();
	private int nextId = 1;

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "9999"));
		new GameServer().serve(port);
	}

	public void serve(int port) throws IOException {
		ServerSocket listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("server listening on 127.0.0.1:" + port);
		while (true) {
			Socket socket = listener.accept();
			new Thread(new ClientSession(this, socket)).start();
		}
	}

	synchronized Account login(String user, String pass) {
		Account account = (Account) accounts.get(user);
		if (account == null || !account.password.equals(pass)) {
			return null;
		}
		return account;
	}

	/** The new account, or null when the name is taken. */
	synchronized Account register(String user, String pass) {
		if (accounts.containsKey(user)) {
			return null;
		}
		Account account = new Account(nextId++, user, pass, START_MONEY);
		accounts.put(user, account);
		return account;
	}

	static final class Account {
		final int id;
		final String name;
		final String password;
		int money;

		Account(int id, String name, String password, int money) {
			this.id = id;
			this.name = name;
			this.password = password;
			this.money = money;
		}
	}
}
