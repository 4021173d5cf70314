package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The game's menu once logged in: a list of entries (play, back to the table, invite a friend,
 * feedback, log out, exit); "Chọn" runs the selected one. current is the selected entry, initial
 * the one selected when the menu opens.
 */
public class ScreenContext extends Screen {

	/**
	 * Shared by getInstance; staticSuperCleaningRoutine drops it, so the next call builds a new
	 * menu.
	 */
	private static ScreenContext instance;

	public int current, initial;
	/** 0 the menu, 6 while logging out. */
	private int state;
	private boolean running = true;
	Vector items = new Vector();
	private MenuItem chooseItem = new MenuItem("Chọn", null);

	static {
		CalraRel.classLoaded("ScreenContext");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ScreenContext");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}

	public static ScreenContext getInstance() {
		if (instance == null) {
			instance = new ScreenContext();
		}
		return instance;
	}

	public ScreenContext() {
		leftCommand = chooseItem;
		rightCommand = new MenuItem("Thoát", new ConfirmExitAction2(this));
		// select inside refresh gives chooseItem its action, so "Chọn" runs the first entry from
		// the start.
		refresh();
	}

	public static void setRunning(ScreenContext menu, boolean running) {
		menu.running = running;
	}

	public static void setState(ScreenContext menu, int state) {
		menu.state = state;
	}

	/** Takes input again once back in state 0. */
	public static void refreshState(ScreenContext menu) {
		// Any state other than 0 (6 while logging out) keeps the menu from reading keys and taps.
		menu.running = menu.state == 0;
	}

	/** Rebuilds the entries; "Về bàn đang chơi" only while a table is open. */
	public void refresh() {
		items.removeAllElements();
		items.addElement(new MenuItem("Vào phòng chơi", new EnterPlayRoomAction(this)));
		if (AppMain.mainScreen instanceof GameScreen) {
			items.addElement(new MenuItem("Về bàn đang chơi", new OpenScreenAction(this)));
		}
		items.addElement(new MenuItem("Bang hội", new ShowPlayerInfoAction(null, MidletApp.user)));
		items.addElement(new MenuItem("Thành tích", new Action() {
			public void run() {
				RankingMenuScreen.getInstance().show();
			}
		}));
		items.addElement(new MenuItem("Mời bạn bè", new AddFriendForm(this)));
		items.addElement(new MenuItem("Cấu hình", new Action() {
			public void run() {
				new VibrateOptionScreen().show();
			}
		}));
		items.addElement(new MenuItem("Góp ý", new FeedbackAction(this)));
		items.addElement(new MenuItem("Đăng xuất", new ResetGameAction(this)));
		items.addElement(new MenuItem("Thoát", new ConfirmExitAction2(this)));
		// The list shrinks when no table is open; an index past the end falls back to initial.
		select(current < items.size() ? current : initial);
	}

	/** The entries follow the signed-in user and the open table. */
	public void onShow() {
		refresh();
	}

	/** Logs out: back to the login screen. */
	public void reset() {
		MidletApp.loggedIn = false;
		AppMain.showLogin();
	}

	public void openScreen(GameScreen screen) {
		if (screen == null) {
			AppMain.showMessage("Bạn chưa vào bàn chơi nào.");
			return;
		}
		screen.show();
	}

	private void select(int index) {
		current = index;
		chooseItem.action = ((MenuItem) items.elementAt(index)).action;
	}

	public void update() {
		if (running) {
			if (AppMain.keys[2]) {
				AppMain.keys[2] = false;
				// Adding the size before subtracting keeps the index non-negative, so up from
				// entry 0 wraps to the last.
				select((current + items.size() - 1) % items.size());
			} else if (AppMain.keys[8]) {
				AppMain.keys[8] = false;
				select((current + 1) % items.size());
			}
			if (AppMain.pointerPressed) {
				// Rows start below the title band, an 8 pixel gap and the user line, the same y
				// that paint uses.
				int row = AppMain.pointerRow(Screen.titleHeight + 8 + Screen.lineHeight, Screen.itemHeight);
				if (row >= 0 && row < items.size()) {
					// A tap on the selected row runs it; a tap on any other row only selects it.
					if (row == current) {
						chooseItem.action.run();
						// Returning before super.update means no soft key fires in the same tick
						// as the tap.
						return;
					}
					select(row);
				}
			}
		}
		super.update();
	}

	public void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, AppMain.screenWidth, AppMain.screenHeight);
		// The signed-in player under the title: name on the left, money and level on the right.
		Player user = MidletApp.user;
		AppMain.painter.drawTitle(g, "MENU", user.username, user.moneyText + "  Cấp " + user.levelInfo.level);
		for (int i = 0; i < items.size(); i++) {
			int y = Screen.titleHeight + 8 + Screen.lineHeight + i * Screen.itemHeight;
			if (i == current) {
				AppMain.painter.drawHighlight(g, 1, y, AppMain.screenWidth - 2, Screen.itemHeight);
			}
			TextRenderer.small.drawText(g, ((MenuItem) items.elementAt(i)).label, 10, y + 3, 0);
		}
		super.paint(g);
	}
}
