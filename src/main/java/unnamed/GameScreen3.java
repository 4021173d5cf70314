package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * GameRoom under the names GameScreen uses. The table, its statics and its logic are GameRoom's;
 * here each GameRoom step calls the GameScreen name (so GameScreen's overrides run) and each
 * GameScreen name calls GameRoom's step. The soft keys are ActionEntry commands: button (left),
 * secondaryButton (middle), popup (right).
 */
public class GameScreen3 extends GameRoom
{
	public ActionEntry button, secondaryButton, popup;
	public ActionEntry primaryButton, readyButton, startButton;

	static {
		CalraRel.classLoaded("GameScreen3");
	}

	/**
	 * popup is set only in setup, so it is null until then.
	 */
	public GameScreen3()
	{
		readyButton = new ActionEntry("Sẵn sàng", new RefreshRoomAction(this));
		startButton = new ActionEntry("Bắt đầu", new StartGameAction(this));
		primaryButton = new ActionEntry("Menu", new PauseTask(this));
	}

	// ---- GameRoom's steps, through GameScreen's names ----

	public void init(byte room, byte table, int bet, int host, java.util.Vector seats)
	{
		// init and setup form a pair, and only setup reaches GameRoom's init, through super. If
		// setup called this.init, the two would recurse forever. The same holds for show/reset,
		// update/tick and refreshStatus/updateState.
		setup(room, table, bet, host, seats);
	}

	public void setup(byte room, byte table, int bet, int host, java.util.Vector seats)
	{
		super.init(room, table, bet, host, seats);
		// After every setup, the right key is the "Menu" entry.
		popup = primaryButton;
	}

	public void show()
	{
		reset();
	}

	public void reset()
	{
		super.show();
	}

	public void update()
	{
		tick();
	}

	public void tick()
	{
		super.update();
	}

	public void refreshStatus()
	{
		updateState();
	}

	public void updateState()
	{
		super.refreshStatus();
		// The left key follows GameRoom's leftCommand: the start entry, the ready entry, or no
		// entry at all.
		button = leftCommand == startCommand ? startButton : leftCommand == readyCommand ? readyButton : null;
		// The ready entry copies readyCommand's label on every refresh.
		readyButton.name = readyCommand.label;
	}

	public void showStatus(String text)
	{
		showNotice(text);
	}

	public void drawTable(Graphics g)
	{
		paintTable(g);
	}

	public void drawOverlay(Graphics g)
	{
		paintOverlay(g);
	}

	protected void fireSoftKey(int k)
	{
		// Any key other than LEFT or CENTER goes to popup.
		ActionEntry e = k == AppMain.LEFT ? button : k == AppMain.CENTER ? secondaryButton : popup;
		// A missing entry or action makes the key do nothing.
		if (e != null && e.action != null) {
			e.action.execute();
		}
	}

	String softLabel(int k)
	{
		ActionEntry e = k == AppMain.LEFT ? button : k == AppMain.CENTER ? secondaryButton : popup;
		return e == null ? null : e.name;
	}

	// ---- the other names ----

	public void startGame()
	{
		requestStart();
	}

	public void pause()
	{
		showTableMenu();
	}

	public void close()
	{
		exitGame();
	}

	public void selectIndex(int seat)
	{
		confirmKick(seat);
	}

	public void showBetDialog()
	{
		editBet();
	}

	public void showPlayerCountDialog()
	{
		editPlayerCount();
	}

	public void clearSlots()
	{
		closeViews();
	}

	public static void resetBoard()
	{
		clearTable();
	}

	public static void updatePlayer(int seat, PlayerInfo player)
	{
		seat(seat, player);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("GameScreen3");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
