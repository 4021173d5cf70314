package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The tables of the room the player is in: the list (RoomEntry2 rows), the table chosen, joining
 * it (with its password when it has one), the table menu, and leaving the room. The table list
 * reply comes in through showTables(room, maxPlayers, tables). The lobby's replies (the lists of
 * games and rooms, the waiting players, the tables, the join reply) arrive in onPacket / joined.
 *
 * Names of one value, set together: index / roomIndex (the chosen row), maxPlayers / type (how
 * many players the room's game may seat, 0 when the game fixes it).
 */
public class RoomController extends BaseScreen
{
	private static RoomController instance;

	/** The lobby's packets (ConnectionListener hands them here). */
	static final byte LIST = 3;
	static final byte WAITING = 5;
	static final byte TABLES = 8;

	/**
	 * This is -1 while the player is in no room; leave() sets it back.
	 */
	public int roomId = -1;
	public Vector rooms = new Vector();
	public int index, roomIndex;
	public int maxPlayers, type;
	/** A table number the player typed. */
	public int amount;

	static {
		CalraRel.classLoaded("RoomController");
	}

	/**
	 * The controller is made lazily and dropped by staticSuperCleaningRoutine; onPacket reaches it
	 * only through here.
	 */
	public static RoomController getInstance()
	{
		if (instance == null) {
			instance = new RoomController();
		}
		return instance;
	}

	RoomController()
	{
		button = new ActionEntry("Vào bàn", new ReloadTableCommand(this));
		secondaryButton = new ActionEntry("Menu", new TableMenuBuilder(this));
		closeButton = new ActionEntry("Thoát", new ResetTableCommand(this));
	}

	/** The tables of a room arrived: they are listed, the first one chosen. */
	public final void showTables(int room, int seats, Vector tables)
	{
		roomId = room;
		maxPlayers = type = seats;
		rooms = tables;
		// The selection resets to the first row, even when the list is empty.
		index = roomIndex = 0;
		show();
	}

	/** Joins the chosen table, asking for its password when it has one. */
	public final void reload()
	{
		// Covers the empty list: with no rows, nothing is joined.
		if (index >= rooms.size()) {
			return;
		}
		RoomEntry entry = (RoomEntry) rooms.elementAt(index);
		if (entry.locked) {
			// A locked table is joined from JoinTableAction once the password is typed.
			AppMain.inputDialog.show("Mật khẩu bàn " + entry.id, new JoinTableAction(this), TextField2.MODE_PASSWORD);
			return;
		}
		// An open table is joined with an empty password.
		NetworkSender.getInstance().joinTable(roomId, entry.id, "");
		AppMain.showMessage("Đang vào bàn..", false);
	}

	/** "Đến bàn số..": asks for the number. */
	public static void changeTable(RoomController room)
	{
		AppMain.inputForm.show("Đến bàn số", new SetAmountCommand(room), TextField2.MODE_NUMBER);
	}

	/** Goes to the table numbered amount. */
	public final void refresh()
	{
		for (int i = 0; i < rooms.size(); i++) {
			// The first row with this number wins; the chosen row moves to it before joining.
			if (((RoomEntry) rooms.elementAt(i)).id == amount) {
				index = roomIndex = i;
				reload();
				return;
			}
		}
		AppMain.showMessage("Không có bàn số " + amount);
	}

	/** "Thoát": leaves the room. */
	public static void resetTable(RoomController room)
	{
		// The request must read roomId before leave() sets it to -1.
		NetworkSender.getInstance().leaveRoom(room.roomId);
		room.leave();
	}

	/** Out of the room: the list is forgotten and the player is back at the menu. */
	public final void leave()
	{
		roomId = -1;
		rooms = new Vector();
		index = roomIndex = 0;
		AppScreen.resetToLobby();
	}

	public final void reset()
	{
		// Unlike resetTable, this sends nothing to the server; only the local state is cleared.
		leave();
	}

	public void update()
	{
		if (AppMain.keys[2]) {
			// Each key is cleared when used, so one press moves one row.
			AppMain.keys[2] = false;
			// keys[2] moves back and wraps from the first row to the last: with 5 rows, 0 becomes
			// 4. An empty list stays at 0.
			index = roomIndex = index > 0 ? index - 1 : Math.max(0, rooms.size() - 1);
		} else if (AppMain.keys[8]) {
			AppMain.keys[8] = false;
			// keys[8] moves forward and wraps to the first row: with 5 rows, 4 becomes 0.
			index = roomIndex = index < rooms.size() - 1 ? index + 1 : 0;
		}
		if (AppMain.pointerPressed) {
			int row = AppMain.pointerRow(titleHeight, itemHeight);
			if (row >= 0 && row < rooms.size()) {
				// This is checked before the row is taken, so the first tap selects a row and a
				// second tap on it joins.
				if (row == index) {
					reload();
				}
				index = roomIndex = row;
			}
		}
		super.update();
	}

	public void paint(Graphics g)
	{
		AppMain.backdrop.paint(g);
		AppMain.painter.drawTitle(g, "Phòng " + roomId, "", "");
		for (int i = 0; i < rooms.size(); i++) {
			// Row i sits below the title: row 2 starts at titleHeight + 2 * itemHeight.
			int y = titleHeight + i * itemHeight;
			if (i == index) {
				AppMain.painter.drawHighlight(g, 2, y, AppMain.screenWidth - 4, itemHeight);
			}
			TextRenderer.normal.draw(g, ((RoomEntry) rooms.elementAt(i)).text(), 8, y + 3, 0);
		}
		if (rooms.size() == 0) {
			TextRenderer.normal.draw(g, "Chưa có bàn", AppMain.centerX, titleHeight + 4, 2);
		}
		super.paint(g);
	}

	// ---- the lobby's packets ----

	public static void onPacket(byte type, DataInputStream in) throws IOException
	{
		// The answer ends the wait; a message the player has to close (sent away from a table) stays.
		if (AppMain.waiting()) {
			AppMain.closeDialog();
		}
		// Any type other than LIST and WAITING is read as a table list, TABLES included.
		if (type == LIST) {
			// The games (kind 1), then the rooms of one (kind 2): a row sends its id (SelectCommand).
			GameType.value = GameType.mode = in.readByte();
			Vector items = new Vector();
			// The count is a signed byte: 0 or a negative count gives an empty list.
			for (int n = in.readByte(); n > 0; n--) {
				NamedEntry e = new NamedEntry();
				// The fields are read in wire order: an int id, a UTF name, then a UTF title.
				e.id = in.readInt();
				e.name = in.readUTF();
				e.title = in.readUTF();
				items.addElement(new MenuItem(e.title.length() == 0 ? e.name : e.name + ", " + e.title,
						new SelectCommand(null, new ListEntry(e))));
			}
			AppMain.popupMenu.show(items, 0);
		} else if (type == WAITING) {
			// Whom to invite to the table: the first waiting player, or a name typed over it.
			StringBuffer names = new StringBuffer();
			for (int n = in.readByte(); n > 0; n--) {
				names.append(names.length() == 0 ? "" : ", ").append(in.readUTF());
			}
			// With no one waiting, no invite form opens and amount keeps its value.
			if (names.length() == 0) {
				AppMain.showMessage("Không có ai đang chờ.");
				return;
			}
			// Set before the form opens, so InvitePlayerCommand finds the table to invite to.
			getInstance().amount = GameRoom.tableId;
			AppMain.inputForm.show("Mời: " + names, new InvitePlayerCommand(getInstance()), TextField2.MODE_TEXT);
			String list = names.toString();
			// The field is prefilled with the first name: "x, y" gives "x".
			AppMain.inputForm.textField.setText(list.indexOf(',') < 0 ? list : list.substring(0, list.indexOf(',')));
		} else {
			int room = in.readByte();
			int seats = in.readByte();
			Vector tables = new Vector();
			for (int n = in.readByte(); n > 0; n--) {
				// Each row takes three bytes, an int and a boolean: 8 bytes on the wire.
				tables.addElement(new RoomEntry2(in.readByte(), in.readByte(), in.readByte(), in.readInt(), in.readBoolean()));
			}
			getInstance().showTables(room, seats, tables);
		}
	}

	/** The join reply: the table of the game is set up with its seats and shown. */
	public static void joined(byte room, byte table, byte game, DataInputStream in) throws IOException
	{
		// The whole reply is read before any screen changes.
		int bet = in.readInt();
		int host = in.readInt();
		Vector seats = new Vector();
		for (int n = in.readByte(); n > 0; n--) {
			seats.addElement(GameRoom.readPlayer(in));
		}
		GameRoom screen;
		// A fresh table: no hand or board of another table's game, its seats until its first deal.
		if (game == ConnectionListener.PHOM) {
			screen = GameController.instance = new PhomScreen();
		} else if (game == ConnectionListener.TIEN_LEN) {
			screen = GameRoom.instance = new TienLenRoom();
		} else if (game == ConnectionListener.LINEUP) {
			screen = GameRoom.instance = new LineupRoom();
		} else {
			// Other games share one MatchScreen, made on first use and kept across tables.
			if (MatchScreen.instance == null) {
				MatchScreen.instance = new MatchScreen();
			}
			screen = MatchScreen.instance;
		}
		AppMain.closeDialog();
		screen.init(room, table, bet, host, seats);
		screen.show();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("RoomController");
	}

	public static void staticSuperCleaningRoutine()
	{
		// The next getInstance builds a fresh controller with an empty list.
		instance = null;
	}
}
