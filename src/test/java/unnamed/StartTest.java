package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The start: GameMidlet, started in MicroEmulator's headless host, shows the loading screen and
 * then the login screen with its soft keys.
 */
public class StartTest {

	@Test
	public void gameMidletReachesTheLoginScreen() throws Exception {
		org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "unnamed.GameMidlet" });
		long end = System.currentTimeMillis() + 20000;
		boolean sawLoading = false;
		while (!(AppMain.current instanceof LoginForm) && System.currentTimeMillis() < end) {
			sawLoading |= AppMain.current instanceof LoadingScreen;
			Thread.sleep(20);
		}
		assertTrue("the loading screen comes first", sawLoading);
		assertTrue("the login screen follows", AppMain.current instanceof LoginForm);
		assertNotNull(AppMain.current.leftCommand);
		assertNotNull(AppMain.current.rightCommand);
	}
}
