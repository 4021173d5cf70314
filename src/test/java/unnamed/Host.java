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
		org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "unnamed.GameMidlet" });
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
}
