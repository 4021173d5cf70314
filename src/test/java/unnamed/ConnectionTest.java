package unnamed;

import static unnamed.Host.act;
import static unnamed.Host.shown;
import static unnamed.Host.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;

import server.GameServer;

/**
 * The connection, through ServerConnection and its threads against the stand-in: the key
 * exchange and ciphered requests both ways; a refused connection, the retry of the request that
 * waited, and a drop, each shown to the player.
 */
public class ConnectionTest {
	/**
	 * Gives every account a new name, even across tests in the same run.
	 */
	private static int count;

	@Test
	public void keyExchangeThenCipheredRequestAndAnswer() throws Exception {
		Host.start();
		// Each test starts with no open connection, so its first request opens a new one and
		// exchanges the key again.
		closeConnection();
		final String name = "conn" + count++;
		NetworkSender.getInstance().register(name, "pw");
		assertTrue(Host.waitFor(shows("Đăng ký thành công tài khoản " + name)));
		assertNotNull("the key packet switched the cipher on", ServerConnection.getInstance().cipherKey);
		NetworkSender.getInstance().login(name, "pw");
		assertTrue(Host.waitFor(new Host.Condition() {
			public boolean holds() {
				return MidletApp.loggedIn && name.equals(MidletApp.user.username);
			}
		}));
	}

	@Test
	public void theChosenBearerReachesTheNextConnection() throws Exception {
		Host.start();
		String[] bearers = { "wifi", "gprs" };
		for (int i = 0; i < bearers.length; i++) {
			closeConnection();
			act(i == 0 ? () -> new WifiSelectCommand(null).run() : () -> new GprsSelectCommand(null).run());
			String name = "bear" + count++;
			NetworkSender.getInstance().register(name, "pw");
			assertTrue(Host.waitFor(shows("Đăng ký thành công tài khoản " + name)));
			// Bearers.last records the bearer of the latest connection, which must be the one
			// chosen just before it.
			assertEquals(bearers[i], device.Bearers.last);
		}
	}

	@Test
	public void refusedConnectionThenRetryThenDropAreShown() throws Exception {
		Host.start();
		closeConnection();
		// Binding port 0 and closing the socket yields a port with nothing listening, so the first
		// connect is refused.
		ServerSocket probe = new ServerSocket(0);
		int port = probe.getLocalPort();
		probe.close();
		String url = System.getProperty("server.url");
		// The client takes the server address from this property. finally puts it back so later
		// tests connect as before.
		System.setProperty("server.url", "socket://127.0.0.1:" + port);
		GameServer server = new GameServer();
		try {
			String name = "drop" + count++;
			NetworkSender.getInstance().register(name, "pw");
			assertTrue(Host.waitFor(shows("Không kết nối được tới máy chủ")));
			// The request waited in the queue; the dialog's retry (NetworkAction) sends it on a new connection.
			server.start(port);
			new NetworkAction(AppMain.dialog).run();
			assertTrue(Host.waitFor(shows("Đăng ký thành công tài khoản " + name)));
			NetworkSender.getInstance().login(name, "pw");
			assertTrue(Host.waitFor(new Host.Condition() {
				public boolean holds() {
					return MidletApp.loggedIn;
				}
			}));
			// Stopping the server drops the live connection. Either message is accepted, depending
			// on how the drop is noticed.
			server.stop();
			final Host.Condition lost = shows("Mất kết nối tới máy chủ"), closed = shows("Máy chủ đã đóng kết nối");
			assertTrue(Host.waitFor(new Host.Condition() {
				public boolean holds() {
					return lost.holds() || closed.holds();
				}
			}));
			// A drop must also sign the player out.
			assertFalse(MidletApp.loggedIn);
		} finally {
			System.setProperty("server.url", url);
			// Also reached when an assertion fails before the stop in the try.
			server.stop();
			closeConnection();
		}
	}

	/** Closes the connection in use and lets its reader and sender threads end. */
	private static void closeConnection() throws InterruptedException {
		ServerConnection c = ServerConnection.getInstance();
		// Kept before close2 so the thread can still be joined after the close.
		Thread reader = c.workerThread;
		c.close2();
		if (reader != null) {
			// Waits at most 2 seconds. The 300 ms sleep after it gives the sender thread time to
			// end too.
			reader.join(2000);
		}
		Thread.sleep(300);
	}
}
