/*
 * Drives the login form through Host.act and checks what it shows: each register-mode validation
 * message, touch focus, the terms dialog and its soft keys, account creation and duplicate
 * refusal, a refused login followed by a retry, the forgotten-password input and the main menu
 * entries. Before each test, a setup step waits until a screen other than the loading screen is
 * current. It then shows the login form signed out, switches it to login mode and keeps it in a
 * field the tests share. Helpers make unique account names, fill the three text fields, bring up
 * the terms choice and pick menu entries by label.
 */
package unnamed;

import static unnamed.Host.act;
import static unnamed.Host.shown;
import static unnamed.Host.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

/**
 * The login screen, as a new user tries it: LoginForm with its soft keys, the menu that
 * MainMenuBuilder opens, RegisterValidator and the terms choice, against the stand-in server.
 */
public class LoginScreenTest {
	/**
	 * Raised on each newName call, so two names made in the same millisecond still differ; being
	 * static, it keeps rising across the tests of one run.
	 */
	private static int count;
	/**
	 * Set by the setup step; every test and helper reaches the text fields and soft keys through
	 * it.
	 */
	private LoginForm form;

	/** The login form, signed out, no dialog, login mode. */
	@Before
	public void loginScreen() throws Exception {
		Host.start();
		// Waits past the loading screen before the current screen is replaced with the login form.
		assertTrue(Host.waitFor(() -> AppMain.current != null && !(AppMain.current instanceof LoadingScreen)));
		act(() -> {
			// Cleared before showLogin so a sign-in left by register() in an earlier test does not
			// carry over.
			MidletApp.loggedIn = false;
			AppMain.showLogin();
			form = (LoginForm) AppMain.current;
			// Login mode: the right soft key sends a login. Tests that need the register form run
			// OnlineModeCommand themselves.
			new OfflineModeCommand(form).run();
		});
	}

	@Test
	public void registerValidatorShowsOneMessagePerFault() throws Exception {
		// Each row holds the name, first password, second password and the expected message, and
		// breaks one rule: an empty name, an underscore, an empty first or second password, a
		// four-letter name, or passwords that differ.
		String[][] cases = { { "", "a", "a", "Bạn chưa nhập tên tài khoản" },
				{ "ab_cde", "a", "a", "Tài khoản không được có ký tự đặt biệt." },
				{ "abcdef", "", "a", "Bạn chưa nhập mật khẩu lần một." },
				{ "abcdef", "a", "", "Bạn chưa nhập mật khẩu lần hai." },
				{ "abcd", "a", "a", "Tên tài khoản phải nhiều hơn 5 ký tự" },
				{ "abcdef", "a", "b", "Mật khẩu không chính xác." } };
		// Register mode, where the right soft key runs the validator.
		act(() -> new OnlineModeCommand(form).run());
		for (int i = 0; i < cases.length; i++) {
			fill(cases[i][0], cases[i][1], cases[i][2]);
			act(() -> form.rightCommand.action.run());
			// There is no waitFor here, so each message must already be up when act returns.
			assertEquals(cases[i][3], shown());
		}
		// A name of exactly five is refused, and a typed special character reaches the check.
		fill("abcde", "a", "a");
		act(() -> form.rightCommand.action.run());
		assertEquals("Tên tài khoản phải nhiều hơn 5 ký tự", shown());
		fill("", "a", "a");
		act(() -> {
			// Typing through handleKey with focus set, instead of setText, checks that '@' gets
			// through the field's key handling into the text before the validator refuses it.
			form.username.focus = true;
			for (char ch : "hoa@binh".toCharArray()) {
				form.username.handleKey(ch);
			}
			form.rightCommand.action.run();
		});
		assertEquals("hoa@binh", form.username.getText());
		assertEquals("Tài khoản không được có ký tự đặt biệt.", shown());
		// A six-letter name with matching passwords passes every check and opens the terms dialog,
		// whose left key is labelled Xem.
		fill("abcdef", "a", "a");
		act(() -> form.rightCommand.action.run());
		assertTrue(shown().startsWith("Để đăng ký với tên abcdef"));
		assertEquals("Xem", AppMain.dialog.leftCommand.label);
	}

	@Test
	public void aTouchOnAFieldsBoxFocusesThatField() throws Exception {
		act(() -> new OnlineModeCommand(form).run());
		// Four pixels inside the confirm field's left edge, at half its height, so the press lands
		// in that box.
		int x = form.confirmPassword.x + 4, y = form.confirmPassword.y + form.confirmPassword.getHeight() / 2;
		act(() -> AppMain.controller.onPress(x, y));
		// Polls for the focus rather than asserting at once. After the release, neither of the
		// other fields may hold focus.
		assertTrue(Host.waitFor(() -> form.confirmPassword.focus));
		act(() -> AppMain.controller.onRelease(x, y));
		assertFalse(form.username.focus || form.password.focus);
	}

	@Test
	public void termsViewShowsTheServersTermsAndDeclineCloses() throws Exception {
		termsChoice(newName());
		// The left key asks the server for the terms; the reply comes back as a message dialog,
		// hence the wait.
		act(() -> AppMain.dialog.leftCommand.action.run());
		assertTrue(Host.waitFor(() -> shown().startsWith("Điều khoản:")));
		termsChoice(newName());
		// The right key declines: the dialog closes and nobody is signed in.
		act(() -> AppMain.dialog.rightCommand.action.run());
		assertNull(AppMain.currentDialog);
		assertFalse(MidletApp.loggedIn);
	}

	@Test
	public void agreeCreatesTheAccountAndSignsInWithTheStandInsNameMoneyLevel() throws Exception {
		String name = register();
		assertTrue(Host.waitFor(() -> shown().equals("Đăng ký thành công tài khoản " + name + ".")));
		// A new account is expected to report 10000 money and level 1.
		assertEquals(10000, MidletApp.user.money);
		assertEquals(1, MidletApp.user.levelInfo.level);
		// The same name again is refused by the stand-in.
		act(() -> MidletApp.loggedIn = false);
		termsChoice(name);
		// The centre key agrees. The server answers a taken name with a refusal instead of a
		// sign-in.
		act(() -> AppMain.dialog.centerCommand.action.run());
		assertTrue(Host.waitFor(() -> shown().equals("Tên đăng nhập " + name + " đã có người dùng.")));
	}

	@Test
	public void loginWrongPasswordStaysOnTheFormThenRetryOpensTheGameMenu() throws Exception {
		// Registering signed in; a refused login after it signs out and keeps the form.
		String name = register();
		act(() -> new OfflineModeCommand(form).run());
		fill(name, "wrong", "");
		act(() -> form.rightCommand.action.run());
		assertTrue(Host.waitFor(() -> shown().equals("Sai tên đăng nhập hoặc mật khẩu.")));
		act(() -> AppMain.closeDialog());
		// After the error closes, this pause lets any pending screen change happen before the
		// check that the form is still current.
		Thread.sleep(300);
		assertSame(form, AppMain.current);
		// "pw" plus the name is the password termsChoice registered, so this retry should sign in.
		act(() -> form.password.setText("pw" + name));
		act(() -> new RetryAction2(form).run());
		assertTrue(Host.waitFor(() -> AppMain.current instanceof ScreenContext));
		assertEquals(name, MidletApp.user.name);
		// 10000 is shown grouped with a dot and followed by Currency.unit.
		assertEquals("10.000" + Currency.unit, MidletApp.user.moneyText);
	}

	@Test
	public void forgottenPasswordAsksForANameAndIgnoresAnEmptyOne() throws Exception {
		String name = register();
		act(() -> {
			new OfflineModeCommand(form).run();
			form.username.setText("");
		});
		// The name is emptied so the forgotten-password entry has to ask for one.
		assertTrue(Host.waitFor(() -> AppMain.state == AppMain.stateUsername));
		act(() -> menu("Quên mật khẩu"));
		assertTrue(AppMain.currentDialog == AppMain.inputScreen);
		// OK with an empty field leaves the input dialog up.
		act(() -> AppMain.inputScreen.okItem.action.run());
		assertTrue(AppMain.currentDialog == AppMain.inputScreen);
		act(() -> {
			AppMain.inputScreen.textField.setText(name);
			AppMain.inputScreen.okItem.action.run();
		});
		// The server's code 6 handler sends this reply only for an existing name; an unknown name
		// gets a not-found message.
		assertTrue(Host.waitFor(() -> shown().startsWith("Mật khẩu của tài khoản " + name + " đã được gửi")));
	}

	@Test
	public void mainMenuSwitchesFormsNetworkFaqHotlineAndAsksBeforeExit() throws Exception {
		act(() -> menu("Đăng ký"));
		assertTrue(form.registerMode && form.rightCommand.label.equals("Đăng ký"));
		act(() -> menu("Đăng nhập"));
		assertFalse(form.registerMode);
		act(() -> {
			menu("Trạng thái kết nối");
			choose("Wifi");
		});
		// The connection menu's choices set AppMain.useWifi directly.
		assertTrue(AppMain.useWifi);
		act(() -> {
			menu("Trạng thái kết nối");
			choose("GPRS");
		});
		assertFalse(AppMain.useWifi);
		act(() -> menu("Câu hỏi thường gặp"));
		assertTrue(form.faqPanel.visible && form.faqPanel.lines.length > 0);
		// Down scrolls the page to its last line and stops there; Up goes back.
		int down = GameCanvas.instance.getKeyCode(Canvas.DOWN);
		// Forty presses are meant to exceed the page's length, so the last ones test the stop at
		// the bottom.
		act(() -> {
			for (int i = 0; i < 40; i++) {
				form.handleKey(down);
			}
		});
		// Visible rows are the screen height minus the title, six pixels and the soft keys,
		// divided by the line height. For example, 320 high with a 20 title, 20 soft keys and 14
		// per line gives 274 / 14 = 19 rows, so top stops at lines minus 19.
		int rows = (AppMain.screenHeight - Screen.titleHeight - 6 - Screen.softkeyHeight) / Screen.lineHeight;
		assertEquals(form.faqPanel.lines.length - rows, form.faqPanel.top);
		assertTrue(form.faqPanel.top > 0);
		act(() -> form.handleKey(GameCanvas.instance.getKeyCode(Canvas.UP)));
		assertEquals(form.faqPanel.lines.length - rows - 1, form.faqPanel.top);
		assertEquals("Quay lại", form.rightCommand.label);
		act(() -> {
			// Cleared so the wait sees the number arrive in the server's code 5 reply.
			form.hotline = "";
			menu("Gọi Hotline");
		});
		assertTrue(Host.waitFor(() -> form.hotline.equals("19001234")));
		act(() -> menu("Thoát"));
		assertEquals("Bạn có muốn thoát không?", shown());
		// Exit only asks here; the test checks the confirm command but does not run it.
		assertTrue(AppMain.dialog.leftCommand.action instanceof ExitConfirmCommand);
	}

	// ---- helpers ----

	private static String newName() {
		// With a millisecond remainder of 2345 and count 3 this gives lj1023453; 100000 plus a
		// remainder below 100000 always has six digits.
		return "lj" + (100000 + System.currentTimeMillis() % 100000) + ++count;
	}

	private void fill(String name, String pass, String again) {
		act(() -> {
			form.username.setText(name);
			form.password.setText(pass);
			form.confirmPassword.setText(again);
		});
	}

	/** The register form filled in and sent: the terms choice is up. */
	private void termsChoice(String name) {
		act(() -> new OnlineModeCommand(form).run());
		fill(name, "pw" + name, "pw" + name);
		act(() -> form.rightCommand.action.run());
		// Asserted without waiting, since the terms choice appears as soon as validation passes.
		assertTrue(shown().startsWith("Để đăng ký với tên " + name));
	}

	/** A new account, agreed to and signed in. */
	private String register() throws Exception {
		String name = newName();
		termsChoice(name);
		// The centre key agrees to the terms.
		act(() -> AppMain.dialog.centerCommand.action.run());
		// Both checks are needed so the sign-in is the one for this name.
		assertTrue(Host.waitFor(() -> MidletApp.loggedIn && name.equals(MidletApp.user.name)));
		return name;
	}

	/** Opens the menu with the left soft key and picks the entry. */
	private void menu(String label) {
		form.leftCommand.action.run();
		choose(label);
	}

	private static void choose(String label) {
		Vector items = AppMain.menu.items;
		for (int i = 0; i < items.size(); i++) {
			// Matches on Menu.label text and selects the entry as the menu would. A label that is
			// not found fails with the number of entries.
			if (Menu.label(items.elementAt(i)).equals(label)) {
				AppMain.menu.selected = i;
				AppMain.menu.select();
				return;
			}
		}
		throw new AssertionError("no menu entry " + label + " in " + items.size());
	}
}
