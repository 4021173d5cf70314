/*
 * Stand-in for the card-game server: plain Java SE, started on its own (not part of the MIDlet).
 *   java -cp <classes> server.GameServer [port]     (or -Dserver.port=PORT; default 9999)
 * Tests run it in their JVM: start(port) listens and accepts on a thread, stop() closes the
 * listening socket and every client's socket (the clients see the drop).
 * It listens on 127.0.0.1, and on each new connection sends the -27 key packet; after it both
 * directions are XORed with the key, as the client's ServerConnection does. Framing both ways:
 * type byte, two-byte length, payload. Accounts are kept in memory.
 *
 * Opcodes, client to server (b = byte, i = int, s = UTF string):
 *   -27 hello, empty
 *     1 login            s user, s password
 *     2 register         s user, s password
 *   3 (codes 5, 6) 4 (code 4)  hotline number, password to the account's phone, terms: AccountService.java
 *   16 18 19 22..25 30..35   guild, friends, rankings, money, mail: see GuildService.java
 *   3 5..17 21 27 49     the lobby and the tables: see Lobby.java
 *   3 (codes 7, 8) 26    feedback, the links, table settings: see MiscService.java
 *   21 (while playing) 53   a lineup, an instant win: see Games.java
 *   any other            answered with a message (0) that the request is not served here
 * Server to client:
 *   22 23 30 34          list, guild info, own guild, money: see GuildService.java
 *   -27 key              b length, length raw key bytes (the client chains k[i+1] ^= k[i])
 *     0 message          s text
 *     1 login reply      b ok (1/0), s text, [i id, i money, s name, i exp when ok]
 *     2 register reply   b ok (1/0), s text (a new account is signed in: a login reply first)
 *    40 hotline          s number (answers command 5): AccountService.java
 *    41 links            b count, {s label, b kind, s url} (answers command 8): MiscService.java
 *   3 5 8..14            the lobby and the tables: see Lobby.java
 *   20 21 49..54 62..70  the games: see Games.java
 */
package server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

public final class GameServer {
	static final byte KEY = -27;
	static final byte MESSAGE = 0;
	static final byte LOGIN = 1;
	static final byte REGISTER = 2;

	static final int START_MONEY = 10000;

	/** user name -> Account */
	private final Hashtable accounts = new Hashtable();
	private int nextId = 1;
	/** The connected clients (ClientSession), for relays and stop(). */
	final Vector sessions = new Vector();
	/** Rooms, tables, seats and the table chat (Lobby.java). */
	final Lobby lobby = new Lobby(this);
	private ServerSocket listener;
	private volatile boolean stopped;

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "9999"));
		new GameServer().serve(port);
	}

	/** Listens and accepts on the calling thread until stop(). */
	public void serve(int port) throws IOException {
		listen(port);
		acceptAll();
	}

	/** Listens, then accepts on a thread of its own; returns once the port is open. */
	public void start(int port) throws IOException {
		listen(port);
		Thread acceptor = new Thread() {
			public void run() {
				acceptAll();
			}
		};
		acceptor.setDaemon(true);
		acceptor.start();
	}

	private void listen(int port) throws IOException {
		listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("server listening on 127.0.0.1:" + port);
	}

	private void acceptAll() {
		try {
			while (true) {
				ClientSession session = new ClientSession(this, listener.accept());
				sessions.addElement(session);
				Thread thread = new Thread(session);
				thread.setDaemon(true);
				thread.start();
			}
		} catch (IOException e) {
			if (!stopped) {
				System.out.println("server error: " + e.getMessage());
			}
		}
	}

	/** Closes the listening socket and every client's socket. */
	public void stop() {
		stopped = true;
		try {
			listener.close();
		} catch (IOException e) {
		}
		for (int i = sessions.size() - 1; i >= 0; i--) {
			((ClientSession) sessions.elementAt(i)).close();
		}
		System.out.println("server stopped");
	}

	synchronized Account login(String user, String pass) {
		Account account = (Account) accounts.get(user);
		if (account == null || !account.password.equals(pass)) {
			return null;
		}
		return account;
	}

	/** The guild, friends, rankings, money and mail requests (GuildService). */
	final GuildService guilds = new GuildService(this);

	synchronized Vector allAccounts() {
		Vector all = new Vector();
		for (java.util.Enumeration e = accounts.elements(); e.hasMoreElements();) {
			all.addElement(e.nextElement());
		}
		return all;
	}

	synchronized Account accountByName(String name) {
		return (Account) accounts.get(name);
	}

	synchronized Account accountById(int id) {
		for (java.util.Enumeration e = accounts.elements(); e.hasMoreElements();) {
			Account a = (Account) e.nextElement();
			if (a.id == id) {
				return a;
			}
		}
		return null;
	}

	synchronized boolean exists(String user) {
		return accounts.containsKey(user);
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
		/** Experience; the client shows the level from it. */
		int exp;

		Account(int id, String name, String password, int money) {
			this.id = id;
			this.name = name;
			this.password = password;
			this.money = money;
		}
	}
}
