package unnamed;

import java.net.ServerSocket;

/**
 * The one running program the tests share: the stand-in server on a free port of 127.0.0.1, and
 * GameMidlet started in MicroEmulator's headless host, pointed at it through the server.url
 * setting.
 */
final class Host {
	static int port;
	private static boolean started;
	private static int accounts;

	interface Condition {
		boolean holds();
	}

	static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		started = true;
		ServerSocket probe = new ServerSocket(0);
		port = probe.getLocalPort();
		probe.close();
		Thread server = new Thread() {
			public void run() {
				try {
					new server.GameServer().serve(port);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		server.setDaemon(true);
		server.start();
		System.setProperty("server.url", "socket://127.0.0.1:" + port);
		org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "--impl", "device.Bearers",
				"unnamed.GameMidlet" });
	}

	/** Waits up to ten seconds for the condition; true when it holds. */
	static boolean waitFor(Condition condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(20);
		}
		return true;
	}

	/** Runs the step as the main loop would: under the lock the loop ticks and paints with. */
	static void act(Runnable step) {
		synchronized (AppMain.class) {
			step.run();
		}
	}

	/** Leaves the table on show as its "Rời bàn" does (LeaveBoardAction), with no dialog left. */
	static void leaveTable() {
		AppMain.closeDialog();
		new LeaveBoardAction((GameRoom) AppMain.current).run();
		AppMain.closeDialog();
	}

	/** The text of the message dialog on top, "" for none. */
	static String shown() {
		Menu d = AppMain.dialog;
		if (AppMain.currentDialog != d || d.lines == null || d.items != null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < d.lines.length; i++) {
			sb.append(i > 0 ? " " : "").append(d.lines[i].trim());
		}
		return sb.toString();
	}

	/** The message dialog is on top and holds the text. */
	static Condition shows(final String text) {
		return new Condition() {
			public boolean holds() {
				return shown().indexOf(text) >= 0;
			}
		};
	}

	/** A fresh account on the stand-in: its name. */
	static String register(String prefix) throws Exception {
		start();
		final String name = prefix + accounts++ + "_" + System.nanoTime() % 100000;
		act(new Runnable() {
			public void run() {
				NetworkSender.getInstance().register(name, "pw");
			}
		});
		if (!waitFor(shows("Đăng ký thành công tài khoản " + name))) {
			throw new AssertionError("not registered: " + name);
		}
		return name;
	}

	/** A fresh account, signed in: its name. */
	static String signIn(String prefix) throws Exception {
		final String name = register(prefix);
		// Registering signed in already: wait for this login's own reply (a new user), or it comes
		// late and its closing of the dialog clears a key the next step pressed.
		final Player registered = MidletApp.user;
		act(new Runnable() {
			public void run() {
				NetworkSender.getInstance().login(name, "pw");
			}
		});
		if (!waitFor(new Condition() {
			public boolean holds() {
				return MidletApp.loggedIn && MidletApp.user != registered && name.equals(MidletApp.user.username);
			}
		})) {
			throw new AssertionError("not signed in: " + name);
		}
		return name;
	}
}
