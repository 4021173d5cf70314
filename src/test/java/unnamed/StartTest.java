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
		Host.start();
		final boolean[] sawLoading = new boolean[1];
		assertTrue("the login screen follows the loading screen", Host.waitFor(new Host.Condition() {
			public boolean holds() {
				// Checked on every poll, since the loading screen may be gone before the login
				// screen is seen.
				sawLoading[0] |= AppMain.current instanceof LoadingScreen;
				return AppMain.current instanceof LoginForm;
			}
		}));
		assertTrue("the loading screen comes first", sawLoading[0] || LoadingScreen.instance != null);
		assertNotNull(AppMain.current.leftCommand);
		assertNotNull(AppMain.current.rightCommand);
	}
}
