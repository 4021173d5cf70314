package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The one controller. GameCanvas holds its instance and hands it paint, keys and pointer events;
 * the main loop calls tick(). It keeps the one current screen, the one dialog on top of it (the
 * shared popup Menu, the text input MessageScreen, ...), the overlays and the floating texts, and
 * decodes keys and pointer once for every screen.
 */
public class AppMain {
	// Screen size; every pair of names is set together in setSize.
	public static int width, screenWidth, height, screenHeight, centerX, centerY, contentX, contentY;
	// Ticks of the main loop (three names, one count).
	public static int frameCount, frameCounter, tickCounter;

	// Keypad state by digit index (2 up, 4 left, 5 fire, 6 right, 8 down, 10 star, 11 pound); set on
	// press, cleared by the screen that uses it. Both names share one array.
	public static boolean[] keys, keyStates;
	// Pointer: pressed/down is true on the tick of a press or drag, released on the tick of a release.
	public static boolean pointerPressed, pointerDown, pointerReleased;
	/**
	 * pointerStartY keeps the y of the press; a drag moves only pointerY.
	 */
	public static int pointerX, pointerY, pointerStartY;
	// Soft key pressed since the last tick: 0 none, LEFT, CENTER or RIGHT.
	private static int softKey;
	public static final int LEFT = 1, CENTER = 2, RIGHT = 3;
	// Phones without a middle soft key put "Chọn" on the left one.
	public static boolean singleKeyMode, compact;

	// The current screen, and the dialog on top of it (six names, set together).
	public static Screen current;
	/**
	 * top() reads these in the order currentDialog, activeDialog, activePopup, activeMenu,
	 * currentMenu, currentScreen, then sets all six to the one it found.
	 */
	public static Screen currentDialog, activeDialog, activePopup, activeMenu, currentMenu, currentScreen;
	// The shared popup: list menu, text input, choices and messages, under all its names but
	// gameScreen and phomView (names of classes that never run, left unset).
	public static Menu menu, mainMenu, popupMenu, popup, dialog, inputDialog, textInput, inputForm, choiceDialog,
			menuHost, lobby, gameScreen, phomView, screen;
	// The text input box.
	public static MessageScreen messageScreen, inputScreen;
	// The skin: background, frames, title bands, highlights, bubbles.
	public static ScreenHost painter, uiPainter, frame, backdrop;
	public static ResultListScreen resultList;
	public static GameRoom mainScreen;
	public static Navigator navigator, transition;
	public static AppMain controller;
	public static MidletApp session;
	private static LoginForm loginForm;

	// Overlays (UiComponent / Overlay) and floating texts (FlyingText), one list each; floatingTexts,
	// FloatingText's name, is left unset (FloatingText never runs).
	public static Vector overlays, screenStack, effects, floatingTexts;

	// Application state: stateUsername while the account name still has to be typed.
	public static int state;
	public static final int stateUsername = 1;
	// Table status (LeaveReason / TurnState values), two names.
	public static int status, currentTurn;
	public static boolean statusEnabled, exitRequired, useWifi;
	private static String progressText = "Đang tải...";

	static {
		CalraRel.classLoaded("AppMain");
		// One array under both names, indexed 0 to 11; a write through either name is seen through
		// the other.
		keys = keyStates = new boolean[12];
		// Likewise one Vector for overlays and screenStack; effects is a separate list.
		overlays = screenStack = new Vector();
		effects = new Vector();
	}

	/** Builds the shared dialogs and the skin for a canvas of the given size. */
	public static void init(int w, int h) {
		setSize(w, h);
		controller = new AppMain();
		navigator = transition = new Navigator();
		Navigator.current = navigator;
		painter = uiPainter = frame = backdrop = GameManager.currentScreen = new ScreenHost();
		messageScreen = inputScreen = new MessageScreen();
		resultList = new ResultListScreen();
		Menu m = new MenuHost();
		// One MenuHost under every name, so a change made through any name is seen through all of
		// them.
		menu = mainMenu = popupMenu = popup = dialog = inputDialog = textInput = inputForm = choiceDialog = menuHost = lobby = screen = m;
		statusEnabled = true;
	}

	public static void setSize(int w, int h) {
		width = screenWidth = w;
		height = screenHeight = h;
		centerX = contentX = w / 2;
		centerY = contentY = h / 2;
	}

	// ---- screens and dialogs ----

	public static void setScreen(Screen s) {
		// Input and transient components are cleared only on a real change; showing the same
		// screen again still runs onShow.
		if (current != s) {
			UiComponent.clearTransient();
			clearInput();
		}
		current = s;
		s.onShow();
	}

	public static void showDialog(Screen d) {
		currentDialog = activeDialog = activePopup = activeMenu = currentMenu = currentScreen = d;
		clearInput();
	}

	public static void closeDialog() {
		currentDialog = activeDialog = activePopup = activeMenu = currentMenu = currentScreen = null;
		clearInput();
	}

	/** The dialog on top, under whichever of its names a caller set last. */
	static Screen top() {
		// A caller clears the popup by setting popup (or dialog) to null: that closes it.
		if (popup == null || dialog == null) {
			// Closing here drops whatever dialog was up. With menu and mainMenu both null, every
			// name stays null.
			closeDialog();
			menu = mainMenu = popupMenu = popup = dialog = inputDialog = textInput = inputForm = choiceDialog = menuHost = lobby = screen = menu != null ? menu : mainMenu;
		}
		Screen d = currentDialog != null ? currentDialog : activeDialog != null ? activeDialog
				: activePopup != null ? activePopup : activeMenu != null ? activeMenu
				: currentMenu != null ? currentMenu : currentScreen;
		// Syncing the names calls clearInput, so a dialog picked up from another name starts with
		// no key, soft key or pointer state, even on the tick a key was just pressed.
		if (d != currentDialog) {
			showDialog(d);
		}
		return d;
	}

	public static void showMessage(String text) {
		dialog.showChoices(text, null, null, new MenuItem("Đóng", new ClearWaitCommand()));
	}

	/** A message the player must close (closable) or a wait notice closed by the answer. */
	public static void showMessage(String text, boolean closable) {
		if (closable) {
			showMessage(text);
		} else {
			dialog.showChoices(text, null, null, null);
		}
	}

	public static void showConfirm(String text, Action yes) {
		dialog.showChoices(text, new MenuItem("Có", yes), null, new MenuItem("Không", new ClearWaitCommand()));
	}

	public static void showConfirm(String text, ActionCommand yes) {
		// The command is stored after showChoices, on the same dialog that the yes item points to.
		showConfirm(text, new MenuAction(dialog));
		dialog.command = yes;
	}

	public static void showStatus(String text) {
		showMessage(text);
	}

	public static void dismissMenu() {
		closeDialog();
	}

	public static void showProgress() {
		showLoading();
	}

	/** Back to the current screen as it was: no dialog, no popups (as after a deal). */
	public static void refresh() {
		resetScreen();
	}

	public static void showLoading() {
		showMessage(progressText, false);
	}

	public static void setProgressText(String text) {
		progressText = text;
		// Only the wait notice takes the new text; a message up stays as it is.
		if (waiting()) {
			dialog.setText(text);
		}
	}

	/** The wait notice (a message with no soft keys) is on top. */
	static boolean waiting() {
		return currentDialog == dialog && dialog.items == null && dialog.rightCommand == null;
	}

	public static void showMenu() {
		// Acts only while the login form is the current screen; elsewhere this does nothing.
		if (loginForm != null && current == loginForm) {
			new MainMenuBuilder(loginForm).run();
		}
	}

	public static void showLogin() {
		if (loginForm == null) {
			loginForm = new LoginForm();
		}
		closeDialog();
		loginForm.show();
	}

	/** Offline (no terms page): back to the login form with a notice. */
	public static void showOffline() {
		showLogin();
		showMessage("Không có kết nối mạng.");
	}

	public static void returnToMenu() {
		closeDialog();
		if (mainScreen != null) {
			// Fallback order: the room if there is one, then the logged in menu, else the login
			// form.
			mainScreen.show();
		} else if (MidletApp.loggedIn) {
			ScreenContext.getInstance().show();
		} else {
			showLogin();
		}
	}

	/** A request goes out: the player waits for its answer. */
	public static void beginRequest() {
		showLoading();
	}

	/** The table is dealt again: no dialog, no popups, no floating texts. */
	public static void resetScreen() {
		closeDialog();
		UiComponent.clearTransient();
		effects.removeAllElements();
	}

	/** Settings persist in the record store. */
	public static void saveOptions() {
		MidletApp.saveState(backdrop.getState());
	}

	public static void shutdown() {
		// Options are saved first, because notifyDestroyed ends the MIDlet without calling
		// destroyApp.
		saveOptions();
		MidletApp.instance.notifyDestroyed();
	}

	public static String getRankName(int money) {
		// The amount with Currency.unit after it: 1234567 gives "1.234.567" followed by the unit.
		return formatMoney(money) + Currency.unit;
	}

	/** 1234567 gives "1.234.567". */
	public static String formatMoney(int money) {
		String digits = String.valueOf(Math.abs(money));
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < digits.length(); i++) {
			// A dot goes before each digit that starts a group of three counted from the right; in
			// "1234567" that is before indexes 1 and 4.
			if (i > 0 && (digits.length() - i) % 3 == 0) {
				sb.append('.');
			}
			sb.append(digits.charAt(i));
		}
		return money < 0 ? "-" + sb.toString() : sb.toString();
	}

	// ---- pointer helpers ----

	public static boolean isPointerInside(int x, int y, int w, int h) {
		return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
	}

	public static int pointerColumn(int x, int cell) {
		// Integer division truncates toward zero, so a pointer less than one cell left of x still
		// gives column 0. Check isPointerInside first.
		return (pointerX - x) / cell;
	}

	public static int pointerRow(int y, int cell) {
		// As in pointerColumn, a pointer just above y still gives row 0.
		return (pointerY - y) / cell;
	}

	/** Soft key pressed since the last tick (LEFT, CENTER, RIGHT or 0); reading it consumes it. */
	public static int takeSoftKey() {
		int k = softKey;
		softKey = 0;
		return k;
	}

	private static void clearInput() {
		for (int i = 0; i < keys.length; i++) {
			keys[i] = false;
		}
		softKey = 0;
		pointerPressed = pointerDown = pointerReleased = false;
	}

	// ---- the main loop ----

	/** One tick: the dialog on top (or the screen) handles input, then overlays and texts move. */
	public static void tick() {
		// One count under three names, raised first so that every update in this tick sees the new
		// value.
		frameCount = frameCounter = tickCounter = frameCount + 1;
		Screen d = top();
		if (d != null) {
			// Only one of the two gets input: while a dialog is on top, the screen below does not
			// update.
			d.update();
		} else if (current != null) {
			current.update();
		}
		// The loop runs backwards and checks the size again each time. An update that removes its
		// own entry or later ones then neither skips an entry nor reads past the end.
		for (int i = overlays.size() - 1; i >= 0 && i < overlays.size(); i--) {
			UiComponent o = (UiComponent) overlays.elementAt(i);
			o.refresh();
			if (o instanceof Overlay) {
				((Overlay) o).update();
			}
		}
		for (int i = effects.size() - 1; i >= 0 && i < effects.size(); i--) {
			Object o = effects.elementAt(i);
			// effects holds only FlyingText and FloatingText; anything else fails the cast.
			if (o instanceof FlyingText) {
				((FlyingText) o).update();
			} else {
				((FloatingText) o).update();
			}
		}
		// Pointer flags last one tick; keys stay set until a screen clears them.
		pointerPressed = pointerDown = pointerReleased = false;
	}

	/** Clears the controller's state: no dialog, no overlays, no input. */
	public final void reset() {
		closeDialog();
		overlays.removeAllElements();
		effects.removeAllElements();
		// 0 is neither stateUsername nor any other state constant defined here.
		state = 0;
	}

	// ---- GameCanvas events ----

	public final void paint(Graphics g) {
		if (current == null) {
			g.setColor(0xFFFFFF);
			g.fillRect(0, 0, screenWidth, screenHeight);
			return;
		}
		current.paint(g);
		Screen d = currentDialog;
		// A dialog that is also the current screen is not painted twice.
		if (d != null && d != current) {
			// Each painter starts untranslated and unclipped, so what one leaves on g does not
			// reach the next. The effects share the one reset after the last overlay.
			resetGraphics(g);
			d.paint(g);
		}
		resetGraphics(g);
		for (int i = 0; i < overlays.size(); i++) {
			((UiComponent) overlays.elementAt(i)).paint(g);
			resetGraphics(g);
		}
		for (int i = 0; i < effects.size(); i++) {
			Object o = effects.elementAt(i);
			if (o instanceof FlyingText) {
				((FlyingText) o).paint(g);
			} else {
				((FloatingText) o).draw(g);
			}
		}
	}

	static void resetGraphics(Graphics g) {
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(0, 0, screenWidth, screenHeight);
	}

	public final void onKeyPress(int key) {
		// Soft key codes: -6 is left, -7 is right, and -5 is the centre key, which also counts as
		// fire (keys[5]).
		if (key == -6) {
			softKey = LEFT;
		} else if (key == -7) {
			softKey = RIGHT;
		} else if (key == -5) {
			softKey = CENTER;
			keys[5] = true;
		} else if (key >= Canvas.KEY_NUM0 && key <= Canvas.KEY_NUM9) {
			// KEY_NUM0 to KEY_NUM9 are the codes '0' to '9', so the digit itself is the index.
			keys[key - Canvas.KEY_NUM0] = true;
		} else if (key == Canvas.KEY_STAR) {
			keys[10] = true;
		} else if (key == Canvas.KEY_POUND) {
			keys[11] = true;
		} else {
			int action = 0;
			try {
				// getGameAction throws IllegalArgumentException for a code that is not a valid
				// key; the action then stays 0 and no key is set.
				action = GameCanvas.instance.getGameAction(key);
			} catch (Exception e) {
			}
			if (action == Canvas.UP) {
				keys[2] = true;
			} else if (action == Canvas.DOWN) {
				keys[8] = true;
			} else if (action == Canvas.LEFT) {
				keys[4] = true;
			} else if (action == Canvas.RIGHT) {
				keys[6] = true;
			} else if (action == Canvas.FIRE) {
				softKey = CENTER;
				keys[5] = true;
			}
		}
		Screen d = top();
		if (d != null) {
			// The raw key code goes on to the handler whatever was mapped above.
			d.handleKey(key);
		} else if (current != null) {
			current.handleKey(key);
		}
	}

	public final void onKeyRelease(int key) {
	}

	public final void onPress(int x, int y) {
		// The soft key bar at the bottom: left, middle and right thirds.
		if (y >= screenHeight - Screen.softkeyHeight) {
			// A press in the bar sets only softKey; pointer position and flags stay as they were.
			// With a width of 240, x below 80 is LEFT, 160 and over is RIGHT, and anything between
			// is CENTER.
			softKey = x < screenWidth / 3 ? LEFT : x >= screenWidth * 2 / 3 ? RIGHT : CENTER;
			return;
		}
		pointerX = x;
		pointerY = pointerStartY = y;
		pointerPressed = pointerDown = true;
	}

	public final void onDrag(int x, int y) {
		pointerX = x;
		pointerY = y;
		// A drag raises pressed as well, so a screen sees a press on every tick the pointer moves.
		pointerPressed = pointerDown = true;
	}

	public final void onRelease(int x, int y) {
		pointerX = x;
		pointerY = y;
		// Released is set without clearing down; tick clears all three at its end.
		pointerReleased = true;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("AppMain");
		// Repeats the static initializer, with a new array and new Vectors.
		keys = keyStates = new boolean[12];
		overlays = screenStack = new Vector();
		effects = new Vector();
	}

	public static void staticSuperCleaningRoutine() {
		// Input, lists and every screen reference drop to null or zero; pointer and size fields
		// are kept.
		keys = keyStates = null;
		overlays = screenStack = effects = null;
		current = currentDialog = activeDialog = activePopup = activeMenu = currentMenu = currentScreen = null;
		menu = mainMenu = popupMenu = popup = dialog = inputDialog = textInput = inputForm = choiceDialog = menuHost = lobby = screen = null;
		messageScreen = inputScreen = null;
		painter = uiPainter = frame = backdrop = null;
		resultList = null;
		mainScreen = null;
		navigator = transition = null;
		controller = null;
		session = null;
		loginForm = null;
		state = status = currentTurn = 0;
		frameCount = frameCounter = tickCounter = 0;
		softKey = 0;
		statusEnabled = exitRequired = useWifi = singleKeyMode = compact = false;
	}
}
