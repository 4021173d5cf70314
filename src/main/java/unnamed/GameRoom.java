package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The table screen: the table the player sits at (room, table, bet, host, the players by seat),
 * ready / start on the left soft key, the table menu on the right one, a notice line. The game
 * screens (MatchScreen, GameController, TienLenRoom) extend it and draw their game over it.
 *
 * The table is set up by init(room, table, bet, hostId, players) and show(); a player who sits
 * down, stands up or changes (a Player) goes through seatPlayer(seat, player). Table requests are
 * NetworkSender's table option (sendAction / joinTable(room, table, option)) with the options
 * below. The table's packets (seat, host, bet, chat) arrive in onPacket; those of another room or
 * board are dropped.
 *
 * Several names of one value (the files use both): tableId / boardId, readyDelay / delay. They are
 * set together. Other names are those of classes that never run (board, roomMode, roomLevel) or
 * that set them for nothing to read (seated, ready, betting, waiting); the table leaves them alone.
 */
public class GameRoom extends Screen
{
	/** Table options sent with NetworkSender.joinTable(room, table, option). */
	public static final int NOT_READY = 0;
	public static final int READY = 1;
	public static final int START = 2;
	/** Ticks before the ready key answers again. */
	private static final int READY_DELAY = 20;
	/** Ticks a notice stays up. */
	private static final int NOTICE_TICKS = 60;
	/** Ticks a chat bubble stays over its player. */
	private static final int BUBBLE_TICKS = 80;
	/** The table's packets (ConnectionListener hands them here). */
	static final byte SEAT = 10;
	static final byte HOST = 11;
	static final byte BET = 12;
	static final byte CHAT = 14;

	public static byte roomId;
	/**
	 * tableId and boardId are one value and are always set together.
	 */
	public static byte tableId, boardId;
	public static int betAmount;
	public static int hostId;
	public static int readyDelay, delay;
	/** The players by seat (Player; null for a free seat). */
	public static Vector players;
	/** The game and level of the room (for the navigation menu). */
	public static int roomMode, roomLevel;
	/** The result panel of the table's last game. */
	public static Dealer dealer, board;
	/** The Tien Len table (PacketHandler2 reaches it under this name). */
	public static TienLenRoom instance;
	/** The table on show. */
	private static GameRoom current;

	public boolean playing;
	public boolean seated, ready;
	public boolean betting, waiting;

	public MenuItem menuCommand, readyCommand, startCommand;

	private String notice;
	private int noticeTicks;

	static {
		CalraRel.classLoaded("GameRoom");
		players = new Vector();
		// dealer is Dealer.instance as it is when this class loads.
		dealer = Dealer.instance;
	}

	public GameRoom()
	{
		readyCommand = new MenuItem("Sẵn sàng", new ReadyAction(this));
		startCommand = new MenuItem("Bắt đầu", new StartBoardAction(this));
		menuCommand = new MenuItem("Menu", new PauseGameAction(this));
	}

	// ---- the table ----

	/** Sets up the table the player has joined. */
	public void init(byte room, byte table, int bet, int host, Vector seats)
	{
		roomId = room;
		tableId = boardId = table;
		betAmount = bet;
		hostId = host;
		readyDelay = delay = 0;
		// The given vector becomes players itself.
		players = seats;
		playing = false;
		notice = null;
		leftCommand = null;
		rightCommand = menuCommand;
		// current and AppMain.mainScreen are set together, here, in show and in closeViews.
		current = AppMain.mainScreen = this;
	}

	public void show()
	{
		current = AppMain.mainScreen = this;
		slideIn();
		super.show();
	}

	/** show() under GameScreen's name (ReturnToMenuAction resets the table, then shows it). */
	public void reset()
	{
		show();
	}

	/** Whether a packet's room and board are the table on show. */
	public static boolean isCurrent(byte room, byte table)
	{
		// With current null (after closeViews), every table packet is dropped.
		return current != null && room == roomId && table == tableId;
	}

	public static boolean isValid(byte room, byte table)
	{
		return isCurrent(room, table);
	}

	public static boolean isCurrentBoard(byte room, byte table)
	{
		return isCurrent(room, table);
	}

	/** A game begins at the table: nobody is ready any more. */
	public static void prepareGame()
	{
		clearTable();
		if (current != null) {
			current.playing = true;
		}
	}

	public static void enterGame()
	{
		prepareGame();
	}

	/** Clears the ready marks and the last result. */
	public static void clearTable()
	{
		for (int i = 0; i < players.size(); i++) {
			Player p = (Player) players.elementAt(i);
			if (p != null) {
				p.ready = false;
			}
		}
		dealer.reset();
	}

	/** Seats a player, or a changed one (ready), at a seat; null frees the seat. */
	public static void seatPlayer(int seat, Player player)
	{
		seat(seat, player);
	}

	static void seat(int seat, Object player)
	{
		// The list grows with free seats up to the one set. Example: one seat and seat 3 adds
		// three nulls, then sets seat 3.
		while (players.size() <= seat) {
			players.addElement(null);
		}
		players.setElementAt(player, seat);
		// The notice is only for a seat freed while a game is played.
		if (current != null && player == null && current.playing && players.size() > 0) {
			current.showNotice("Một người chơi đã rời bàn");
		}
	}

	/** The signed-in player's seat, or -1. */
	static int mySeat()
	{
		return seatOf(MidletApp.user.id);
	}

	/** The seat of the player with this id, or -1. */
	static int seatOf(int id)
	{
		for (int i = 0; i < players.size(); i++) {
			Player p = (Player) players.elementAt(i);
			if (p != null && p.id == id) {
				return i;
			}
		}
		return -1;
	}

	// ---- the table's packets ----

	/** A seat, host, bet or chat packet: b room, b table first. */
	public static void onPacket(byte type, DataInputStream in) throws IOException
	{
		// Room then table are both read before the check, whatever the result.
		if (!isCurrent(in.readByte(), in.readByte())) {
			return;
		}
		if (type == SEAT) {
			int seat = in.readByte();
			Player p = readPlayer(in);
			// A null seat for the signed-in player means the host sent it away. This is checked
			// before seatPlayer, while mySeat can still find it.
			if (p == null && seat == mySeat()) {
				// Sent away by the host: back to the room's tables.
				current.closeViews();
				RoomController.getInstance().show();
				NetworkSender.getInstance().requestRoomList(roomId);
			}
			seatPlayer(seat, p);
		} else if (type == HOST) {
			hostId = in.readInt();
		} else if (type == BET) {
			betAmount = in.readInt();
			// isCurrent has passed, so current is not null here.
			current.showNotice("Tiền cược mới: " + AppMain.formatMoney(betAmount) + "$");
		} else {
			// An unknown id shows no bubble, but the text is still read.
			int seat = seatOf(in.readInt());
			String text = in.readUTF();
			if (seat >= 0) {
				BubblePopup bubble = new BubblePopup();
				bubble.setText(text);
				// Each seat has its own layer (3 + seat) and sits at that seat's line.
				bubble.showAt(BUBBLE_TICKS, 3 + seat, AppMain.centerX, seatY(seat) + 6);
			}
		}
	}

	/** A seat of the packets: b present, [i id, s name, i money, b ready, i guild icon]. */
	static Player readPlayer(DataInputStream in) throws IOException
	{
		if (!in.readBoolean()) {
			return null;
		}
		int id = in.readInt();
		// The player's own seat is the signed-in player, so what a result changes (ScoreUpdater) stays.
		Player p = id == MidletApp.user.id ? MidletApp.user : new Player();
		p.id = id;
		p.username = in.readUTF();
		p.setName(p.username);
		p.setRank(in.readInt());
		p.ready = in.readBoolean();
		// The guild icon is read as an int and kept as a short.
		p.timer.id = (short) in.readInt();
		return p;
	}

	/** A result's money per seat reaches the seats and the signed-in player, through ScoreUpdater. */
	static void settle(int[] money)
	{
		Vector entries = new Vector();
		// Money past the last seat is ignored, and empty seats get no entry.
		for (int seat = 0; seat < money.length && seat < players.size(); seat++) {
			Player p = (Player) players.elementAt(seat);
			if (p != null) {
				ScoreEntry e = new ScoreEntry();
				// Here rank carries the player id, and both gains take the seat's money.
				e.rank = p.id;
				e.levelGain = e.moneyDelta = money[seat];
				entries.addElement(e);
			}
		}
		ScoreUpdater.applyUpdates(entries);
	}

	static boolean isHost()
	{
		return hostId == MidletApp.user.id;
	}

	// ---- soft keys and menu ----

	/** Ready key: says ready or not ready. */
	public void toggleReady()
	{
		// After a press the key is ignored for 20 ticks, 0.8 s at the 40 ms frame.
		if (readyDelay > 0) {
			return;
		}
		int seat = mySeat();
		// A player who is not seated counts as not ready, so READY is sent.
		boolean isReady = seat >= 0 && ((Player) players.elementAt(seat)).ready;
		readyDelay = delay = READY_DELAY;
		new JoinRoomAction(this, isReady ? NOT_READY : READY).run();
	}

	/** Start key (the host): starts when every other player is ready. */
	public void requestStart()
	{
		// The host needs no ready mark but is counted. A host alone (count 1) gets the notice and
		// nothing is sent.
		int count = 0;
		for (int i = 0; i < players.size(); i++) {
			Player p = (Player) players.elementAt(i);
			if (p == null) {
				continue;
			}
			count++;
			if (p.id != hostId && !p.ready) {
				showNotice(p.name + " chưa sẵn sàng");
				return;
			}
		}
		if (count < 2) {
			showNotice("Cần ít nhất 2 người chơi");
			return;
		}
		new JoinRoomAction(this, START).run();
	}

	/** The table menu. */
	public void showTableMenu()
	{
		Vector items = new Vector();
		items.addElement(new MenuItem("Chat", new TableEntryAction(this, TableEntryAction.CHAT, 0)));
		items.addElement(new MenuItem("Biểu tượng", new TableEntryAction(this, TableEntryAction.EMOTICONS, 0)));
		items.addElement(new MenuItem("Người chơi", new TableEntryAction(this, TableEntryAction.PLAYERS, 0)));
		items.addElement(new MenuItem("Mời người chơi", new RequestWaitingRoomsAction(this)));
		// Table settings and status are only for the host, between games.
		if (isHost() && !playing) {
			items.addElement(new MenuItem("Cài đặt bàn", new SettingsMenuAction(this)));
			items.addElement(new MenuItem("Trạng thái bàn", new Action() {
				public void run() {
					new GameScreen2().show();
				}
			}));
		}
		if (playing) {
			items.addElement(new MenuItem("Đặt cược", new Action() {
				public void run() {
					new ChipSelectScreen().show();
				}
			}));
		}
		items.addElement(new MenuItem("Rời bàn", new ExitGameAction2(this)));
		AppMain.popupMenu.show(items, 0);
	}

	/** A line to the table: it comes back in a bubble over the player. */
	public void chat()
	{
		AppMain.inputDialog.show("Chat", new SendTextAction(null), TextField2.MODE_TEXT);
	}

	public void showEmoticons()
	{
		EmoticonPanel.getInstance().setOwner(this);
	}

	/** The players at the table, to look at one. */
	public void showPlayers()
	{
		Vector items = new Vector();
		for (int i = 0; i < players.size(); i++) {
			Player p = (Player) players.elementAt(i);
			if (p != null) {
				items.addElement(new MenuItem(p.name, new TableEntryAction(this, TableEntryAction.PLAYER, i)));
			}
		}
		AppMain.popupMenu.show(items, 0);
	}

	/** A player's name and money; their menu (PlayerMenu: guild, money transfer); the host may send them away. */
	public void showPlayer(int seat)
	{
		Player p = (Player) players.elementAt(seat);
		// The kick choice is only for the host, between games, and never on the host.
		AppMain.dialog.showChoices(p.name + ", " + p.moneyText + (p.id == hostId ? ", chủ bàn" : p.ready ? ", sẵn sàng" : ""),
				new MenuItem("Menu", new PlayerMenu(p)),
				isHost() && !playing && p.id != hostId ? new MenuItem("Đuổi", new RoomSlotAction(this, seat)) : null,
				new MenuItem("Đóng", new ClearWaitCommand()));
	}

	/** Asks before the player at a seat is sent away. */
	public void confirmKick(int seat)
	{
		Player p = (Player) players.elementAt(seat);
		AppMain.showConfirm("Đuổi " + p.name + " ra khỏi bàn?", new KickSeatAction(this, seat));
	}

	public void exitGame()
	{
		AppMain.showConfirm(playing ? "Ván đang chơi, rời bàn bạn sẽ bị xử thua. Bạn có muốn rời bàn?"
				: "Bạn có muốn rời bàn?", new LeaveBoardAction(this));
	}

	/** The table settings, for the host: the bet, */
	public void editBet()
	{
		AppMain.inputDialog.show("Tiền cược", new BetCommand(this), TextField2.MODE_NUMBER);
	}

	/** the number of players, */
	public void editPlayerCount()
	{
		Vector items = new Vector();
		for (int n = 2; n <= 4; n++) {
			// The option sent is n - 2: 0 for two players up to 2 for four.
			items.addElement(new MenuItem(n + " người", new ChoosePlayerCountAction(this, n - 2)));
		}
		AppMain.popupMenu.show(items, 0);
	}

	/** and the password. */
	public void askTablePassword()
	{
		AppMain.inputDialog.show("Mật khẩu bàn", new SetPasswordAction(this), TextField2.MODE_PASSWORD);
	}

	/** Leaving: no dialog stays over the table. */
	public void closeViews()
	{
		AppMain.closeDialog();
		// With current null, isCurrent is false and the old table's packets are dropped.
		current = AppMain.mainScreen = null;
	}

	// ---- ticks and drawing ----

	public void onKeyPressed(int keyCode)
	{
	}

	public void handleKey(int key)
	{
		onKeyPressed(key);
	}

	public void refreshStatus()
	{
		if (readyDelay > 0) {
			readyDelay--;
		}
		// A notice stays 60 ticks (2.4 s) and clears when the count reaches 0.
		if (noticeTicks > 0 && --noticeTicks == 0) {
			notice = null;
		}
		// During a game there is no left key. Between games the host gets start, and the others
		// get the ready key once its delay has run out.
		if (playing) {
			leftCommand = null;
			return;
		}
		if (isHost()) {
			leftCommand = startCommand;
			return;
		}
		int seat = mySeat();
		readyCommand.label = seat >= 0 && ((Player) players.elementAt(seat)).ready ? "Không s.sàng" : "Sẵn sàng";
		leftCommand = readyDelay > 0 ? null : readyCommand;
	}

	public void update()
	{
		refreshStatus();
		super.update();
	}

	public void showNotice(String text)
	{
		notice = text;
		noticeTicks = NOTICE_TICKS;
	}

	/** The table slides in when shown; the plain table does not move. */
	public void slideIn()
	{
	}

	public void slideOut()
	{
	}

	public void paint(Graphics g)
	{
		AppMain.backdrop.paint(g);
		TextRenderer.normal.draw(g, "P " + roomId + " - B " + tableId, AppMain.centerX, AppMain.centerY - 30, 2);
		TextRenderer.highlight.draw(g, AppMain.formatMoney(betAmount) + "$", AppMain.centerX, AppMain.centerY - 15, 2);
		paintTable(g);
		// resetGraphics comes after paintTable, so the notice and soft keys are not drawn with the
		// state a game's drawing left.
		AppMain.resetGraphics(g);
		paintOverlay(g);
	}

	/** The players by seat, with the host and who is ready (not while a game is played). */
	public void paintTable(Graphics g)
	{
		// While a game is played the game screens draw their own table.
		if (playing) {
			return;
		}
		for (int i = 0; i < players.size(); i++) {
			Player p = (Player) players.elementAt(i);
			String text = p == null ? "Ghế " + (i + 1) + ": trống"
					: p.name + (p.id == hostId ? " (chủ bàn)" : p.ready ? " - sẵn sàng" : "");
			TextRenderer.normal.draw(g, text, AppMain.centerX, seatY(i), 2);
		}
	}

	/** The seconds left of a turn of the given seconds that began at the given time. */
	static int secondsLeft(int seconds, long start)
	{
		// Example: 30 seconds begun 12.5 s ago gives 30 - 12 = 18. It is never below 0.
		return Math.max(0, seconds - (int) ((System.currentTimeMillis() - start) / 1000));
	}

	/** Where the line of a seat is drawn (a chat bubble goes over it). */
	static int seatY(int seat)
	{
		// Seat lines are one lineHeight apart, starting 4 pixels below the centre.
		return AppMain.centerY + 4 + seat * Screen.lineHeight;
	}

	/** The notice line and the soft keys. */
	public void paintOverlay(Graphics g)
	{
		if (notice != null) {
			TextRenderer.highlight.draw(g, notice, AppMain.centerX, AppMain.height - Screen.softkeyHeight - 16, 2);
		}
		super.paint(g);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("GameRoom");
		players = new Vector();
		dealer = Dealer.instance;
	}

	public static void staticSuperCleaningRoutine()
	{
		// Clears the statics; show or init has to run again before the table can draw.
		roomId = tableId = boardId = 0;
		betAmount = hostId = readyDelay = delay = 0;
		players = null;
		dealer = null;
		instance = null;
		current = null;
	}
}
