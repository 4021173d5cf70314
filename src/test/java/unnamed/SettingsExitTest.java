/*
 * Checks settings and exit paths against the running app: the vibration level under keys, touch
 * and a restart of the settings class; the table-status menu sending only a changed setting;
 * feedback text; link entries by kind; a pause and resume from the MIDP host; and ClassManager's
 * clean and rebuild of a class by load name. Every test calls start, which waits past the loading
 * screen, closes any dialog and waits two frames. On the first call in a run, start also adds a
 * message listener that records each host message, which is where platform requests show up. Keys
 * and taps go to AppMain.controller under the AppMain lock, followed by two frame ticks, so the
 * checks see the screen after the main loop has handled them.
 */
package unnamed;

import static unnamed.Host.act;
import static unnamed.Host.shown;
import static unnamed.Host.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import calrarel.ClassManager;

/**
 * Settings, feedback, links, the table menu and exit confirm, from the menus that offer them, and
 * ClassManager's restart table. Exits that end the program are checked by hand (they would end
 * the host the tests share).
 */
public class SettingsExitTest {
	/** The URLs handed to the host's platformRequest (the headless host reports each one). */
	private static final Vector urls = new Vector();
	/**
	 * Read and set under the urls lock so the listener is added once, however many tests call
	 * start.
	 */
	private static boolean listening;

	@Test
	public void vibrationKeysAndTouchThenKeptAfterRestart() throws Exception {
		start();
		// Starts from zero so the limit checks below do not depend on a value an earlier test
		// saved.
		MathUtil.setSetting("vibrate", 0);
		item(ScreenContext.getInstance().items, "Cấu hình").action.run();
		VibrateOptionScreen screen = (VibrateOptionScreen) AppMain.current;
		// Key 4 lowers the level and key 6 raises it; eleven raises from 0 stop at 10.
		press(Canvas.KEY_NUM4);
		assertEquals("held at 0", 0, screen.vibrateLevel);
		for (int i = 0; i < 11; i++) {
			press(Canvas.KEY_NUM6);
		}
		assertEquals("held at 10", 10, screen.vibrateLevel);
		// The touch area left of the ticks lowers the level.
		tap(AppMain.contentX - 50 - 12, AppMain.contentY - 40 + Screen.rowHeight + 10);
		assertEquals(9, screen.vibrateLevel);
		// Key code -6 acts as OK on this screen.
		press(-6);
		assertFalse("OK leaves the screen", AppMain.current == screen);
		// A restart: the settings start empty and are read back from the record store.
		synchronized (AppMain.class) {
			ClassManager.cleanClass("Log");
			ClassManager.reinitClass("Log");
			assertEquals(0, MathUtil.getSetting("vibrate"));
			Log.loadSettings(MidletApp.loadState());
		}
		// A new screen reads the level from the reloaded settings, so 9 shows the level survived
		// the restart.
		assertEquals(9, new VibrateOptionScreen().vibrateLevel);
	}

	@Test
	public void tableMenuOptionsSentOnCloseOnlyWhenChanged() throws Exception {
		start();
		GameRoom room = new GameScreen3();
		// The host id is the user's id plus one, so the pause menu has no table-status entry; the
		// second init passes the user's own id.
		room.init((byte) 1, (byte) 1, 100, MidletApp.user.id + 1, new Vector());
		new PauseGameAction(room).run();
		assertNull("only the host sets the table", item(AppMain.popupMenu.items, "Trạng thái bàn"));
		room.init((byte) 1, (byte) 1, 100, MidletApp.user.id, new Vector());
		new PauseGameAction(room).run();
		choose(AppMain.popupMenu, "Trạng thái bàn");
		GameScreen2 screen = (GameScreen2) AppMain.current;
		screen.rightCommand.action.run();
		assertSame("Đóng: back to the table", room, AppMain.current);
		// Gives a reply time to appear before the check that nothing was sent.
		Thread.sleep(500);
		assertFalse("unchanged: nothing sent", shows("Đã lưu cài đặt bàn").holds());

		new PauseGameAction(room).run();
		choose(AppMain.popupMenu, "Trạng thái bàn");
		screen = (GameScreen2) AppMain.current;
		screen.finish(); // row 0: the status choices
		screen.rightCommand.action.run(); // back without a choice
		// Backing out closes the choice list.
		assertNull(screen.subMenu);
		screen.finish();
		screen.selectedIndex = 1;
		screen.finish(); // "Khóa"
		screen.selectedIndex = 1;
		screen.finish(); // the player counts
		screen.finish(); // "2 người"
		// After the count is chosen, the cursor is back on row 1, the row the list opened from.
		assertEquals(1, screen.selectedIndex);
		screen.rightCommand.action.run();
		// The change is sent on close; the reply waited for is a refusal, because the server seats
		// this player at no table.
		assertTrue("sent: the stand-in seats this player at no table", Host.waitFor(shows("Chỉ chủ bàn")));
		AppMain.closeDialog();
		room.closeViews(); // the table is left: nothing to go back to
	}

	@Test
	public void feedbackTextReachesTheServer() throws Exception {
		start();
		item(ScreenContext.getInstance().items, "Góp ý").action.run();
		// OK with nothing typed keeps the input dialog up.
		press(-6);
		assertSame("nothing typed: the input stays", AppMain.inputScreen, AppMain.currentDialog);
		AppMain.inputScreen.textField.setText("ban do dep");
		press(-6);
		assertTrue(Host.waitFor(shows("Đã nhận góp ý: ban do dep")));
		AppMain.closeDialog();
	}

	@Test
	public void linksFromTheLoginMenuAsTheStandInListsThem() throws Exception {
		start();
		act(() -> AppMain.showLogin());
		// Kind 2 opens the page and stays.
		chooseLink("Tin tức");
		assertNull(AppMain.currentDialog);
		assertTrue(Host.waitFor(requested("/news.php")));
		// Kind 0 asks first; "Không" still opens the page, without leaving.
		chooseLink("Tải game mới");
		assertEquals("Thoát", AppMain.menuHost.leftCommand.label);
		act(() -> AppMain.menuHost.rightCommand.action.run());
		assertNull("declined: no menu, still running", AppMain.currentDialog);
		assertTrue(Host.waitFor(requested("/download.php")));

		// With exitRequired set, the prompt has no left key and puts Thoát on the centre key. The
		// flag is cleared right after the run, and the right key then opens the link.
		AppMain.exitRequired = true;
		new ExitPromptAction2(null, (byte) 0, "http://a.example/1").run();
		AppMain.exitRequired = false;
		assertNull(AppMain.menuHost.leftCommand);
		assertEquals("Thoát", AppMain.menuHost.centerCommand.label);
		AppMain.menuHost.rightCommand.action.run();
		assertTrue(Host.waitFor(requested("http://a.example/1")));

		AppMain.showMessage("x");
		new ExitPromptAction2(null, (byte) 3, "http://a.example/3").run();
		// Kind 3 leaves the message dialog up.
		assertNotNull("other kinds do nothing", AppMain.currentDialog);

		ScreenContext.getInstance().show();
		String name = MidletApp.session.username;
		MidletApp.session.provider = "p";
		// With a provider set, this clears the session's username and shows the login form; the
		// name and the empty provider are put back afterwards.
		new ProviderHelpAction(null).run();
		MidletApp.session.provider = "";
		assertEquals("", MidletApp.session.username);
		MidletApp.session.username = name;
		assertTrue("with a provider the session goes on", AppMain.current instanceof LoginForm);

		new ConfirmExitAction2(ScreenContext.getInstance()).run();
		assertTrue(shows("thoát game").holds());
		// The right key declines; two ticks pass before the check that the dialog has gone.
		AppMain.dialog.rightCommand.action.run();
		ticks();
		assertNull("declined exit", AppMain.currentDialog);
	}

	@Test
	public void hostPauseThenResumeGoesOnWhereItWasAndResumeAsksForTheTablePassword() throws Exception {
		start();
		Screen before = AppMain.current;
		// Gives the emulator's own access to the MIDlet, so pause and start are called as the host
		// calls them.
		MIDletAccess host = MIDletBridge.getMIDletAccess(MidletApp.midlet);
		host.pauseApp();
		host.startApp();
		ticks();
		// After the resume, the same screen is current and GameCanvas is the display's current
		// screen again.
		assertSame("not started again", before, AppMain.current);
		assertSame(GameCanvas.instance, Display.getDisplay(MidletApp.midlet).getCurrent());
		GameScreen3 room = new GameScreen3();
		// Resuming a table from its room menu opens the input dialog for the table password.
		new ResumeGameAction(new RoomMenuAction(room)).execute();
		assertSame(AppMain.inputScreen, AppMain.currentDialog);
		AppMain.closeDialog();
	}

	@Test
	public void classManagerCleansThenRebuildsByLoadName() throws Exception {
		start();
		// The finally puts the running canvas back so later tests keep the canvas they started
		// with.
		synchronized (AppMain.class) {
			GameCanvas running = GameCanvas.instance;
			try {
				ClassManager.cleanClass("nope");
				ClassManager.reinitClass("nope");
				assertSame("an unknown name does nothing", running, GameCanvas.instance);
				// bjc is GameCanvas's load name: cleaning it nulls the instance and reinit makes a
				// new one.
				ClassManager.cleanClass("bjc");
				assertNull(GameCanvas.instance);
				ClassManager.reinitClass("bjc");
				assertNotNull(GameCanvas.instance);
				assertFalse(running == GameCanvas.instance);
			} finally {
				GameCanvas.instance = running;
			}
		}
	}

	private static void start() throws Exception {
		Host.start();
		assertTrue(Host.waitFor(new Host.Condition() {
			public boolean holds() {
				return AppMain.current != null && !(AppMain.current instanceof LoadingScreen);
			}
		}));
		// Closes any dialog a previous test left open, then waits two frames.
		AppMain.closeDialog();
		ticks();
		synchronized (urls) {
			if (!listening) {
				listening = true;
				Message.addListener(new MessageListener() {
					public void showMessage(int level, String title, String text, Throwable e) {
						// Each host message is stored as its title and text; requested() searches
						// these.
						urls.addElement(title + " " + text);
					}
				});
			}
		}
	}

	/** Login menu, "Liên kết": once the stand-in's list is up (with the help page), the link. */
	private static void chooseLink(final String label) throws Exception {
		act(() -> {
			new MainMenuBuilder(LoginForm.instance).run();
			choose(AppMain.menu, "Liên kết");
		});
		// Waits until the menu host holds the server's link list, recognised by its Trợ giúp
		// entry.
		assertTrue(Host.waitFor(() -> AppMain.currentDialog == AppMain.menuHost && AppMain.menuHost.items != null
				&& item(AppMain.menuHost.items, "Trợ giúp") != null));
		act(() -> choose(AppMain.menuHost, label));
	}

	/** Chooses the entry as "Chọn" does: the menu closes, then the entry runs. */
	private static void choose(Menu menu, String label) {
		// A missing label gives null from item, and so index -1.
		menu.selected = menu.items.indexOf(item(menu.items, label));
		menu.select();
	}

	private static MenuItem item(Vector items, String label) {
		for (int i = 0; i < items.size(); i++) {
			Object o = items.elementAt(i);
			// Only MenuItem entries can match; other entries are skipped, and null comes back when
			// none matches.
			if (o instanceof MenuItem && ((MenuItem) o).label.equals(label)) {
				return (MenuItem) o;
			}
		}
		return null;
	}

	/** A key on the canvas, then two ticks of the main loop. */
	private static void press(int key) throws Exception {
		synchronized (AppMain.class) {
			AppMain.controller.onKeyPress(key);
		}
		ticks();
	}

	private static void tap(int x, int y) throws Exception {
		synchronized (AppMain.class) {
			AppMain.controller.onPress(x, y);
		}
		ticks();
	}

	private static void ticks() throws Exception {
		// At least two more main-loop frames must run after the input before the checks.
		final int end = AppMain.frameCount + 2;
		assertTrue(Host.waitFor(new Host.Condition() {
			public boolean holds() {
				return AppMain.frameCount >= end;
			}
		}));
	}

	private static Host.Condition requested(final String url) {
		return new Host.Condition() {
			public boolean holds() {
				// Searches the text of the whole list, so a URL anywhere inside a recorded message
				// matches.
				return urls.toString().indexOf(url) >= 0;
			}
		};
	}

}
