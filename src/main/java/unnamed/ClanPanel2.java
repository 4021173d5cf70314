package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A list of players or guilds, by mode: 1 players, 2 friends, 3 guild members (PlayerInfo
 * elements), 4 guilds (MemberInfo elements). Up and down move the selection; the menu soft key
 * opens ClanContextMenu, which offers the entries that fit the mode and the selection.
 */
public final class ClanPanel2 extends BaseScreen {
	public int mode;
	public Vector members;
	public int selected;
	public ActionEntry inviteAction;
	public ActionEntry addFriendAction;
	public ActionEntry findAction;
	public ActionEntry mailAction;
	public ActionEntry removeAction;
	String title;

	static {
		CalraRel.classLoaded("ClanPanel2");
	}

	public ClanPanel2(int mode, String title, Vector members) {
		this.mode = mode;
		this.title = title;
		this.members = members;
		this.inviteAction = new ActionEntry("Mời chơi", new InviteSentCommand(this));
		this.addFriendAction = new ActionEntry("Kết bạn", new SelectMemberCommand(this));
		// "Tìm bạn" asks for the name; FindFriendCommand, the input's OK, searches for it.
		final FindFriendCommand find = new FindFriendCommand(this);
		this.findAction = new ActionEntry("Tìm bạn", new ActionCommand() {
			public void execute() {
				AppScreen.menu.addInput("Tìm bạn: ", find, TextField2.MODE_NAME);
			}
		});
		this.mailAction = new ActionEntry("Gửi tin nhắn", new SendClanMailCommand(this));
		this.removeAction = new ActionEntry("Xóa bạn", new KickMemberCommand(this, null));
		// The context menu picks its entries from the action fields built above.
		this.button = new ActionEntry("Menu", new ClanContextMenu(this));
		// CloseAction3 ignores its constructor argument, so null is accepted here.
		this.rightCommand = new MenuItem("Đóng", new CloseAction3(null));
	}

	/** Moves the selection to index, kept inside the list (0 when it is empty). */
	public final void setSelection(int index) {
		// An empty list gives size - 1 = -1, which the next check raises to 0. Example: 3 elements
		// and index 7 give 2.
		if (index >= this.members.size())
			index = this.members.size() - 1;
		if (index < 0)
			index = 0;
		this.selected = index;
	}

	/** The selected element as a player, or null when the selection is outside the list. */
	final PlayerInfo selectedPlayer() {
		// Also covers the empty list, where setSelection leaves selected at 0.
		if (this.selected < 0 || this.selected >= this.members.size())
			return null;
		// Only for modes 1 to 3. In mode 4 the elements are MemberInfo, and this cast would throw
		// ClassCastException.
		return (PlayerInfo) this.members.elementAt(this.selected);
	}

	public void handleInput() {
		int count = this.members.size();
		// With no elements, the keys are left for super.handleInput.
		if (count > 0) {
			// Key 2 moves up and wraps from the first row to the last. Key 8 moves down and wraps
			// to 0. Each flag is cleared, so one press moves one row.
			if (AppScreen.keyStates[2]) {
				AppScreen.keyStates[2] = false;
				setSelection(this.selected == 0 ? count - 1 : this.selected - 1);
			} else if (AppScreen.keyStates[8]) {
				AppScreen.keyStates[8] = false;
				setSelection(this.selected == count - 1 ? 0 : this.selected + 1);
			}
		}
		super.handleInput();
	}

	public void paint(Graphics g) {
		AppScreen.uiPainter.drawHeader(g, this.title, this.members.size() + " mục", "");
		int rowHeight = BaseScreen.rowHeight;
		int top = 40;
		// Rows that fit between the 40-pixel header and the footer. Example: height 320, footer 20
		// and rowHeight 20 give (320 - 40 - 20) / 20 = 13.
		int rows = (AppScreen.screenHeight - top - BaseScreen.footerHeight) / rowHeight;
		// The first row shown keeps the selection on screen.
		int first = this.selected < rows ? 0 : this.selected - rows + 1;
		for (int i = first; i < this.members.size() && i < first + rows; ++i) {
			int y = top + (i - first) * rowHeight;
			if (i == this.selected) {
				g.setColor(0x00DDAA11);
				g.fillRect(2, y, AppScreen.screenWidth - 4, rowHeight);
			}
			Object element = this.members.elementAt(i);
			// The element type follows the mode: MemberInfo for guilds, PlayerInfo otherwise.
			String name = element instanceof PlayerInfo ? ((PlayerInfo) element).name : ((MemberInfo) element).name;
			TextRenderer2.regular.drawText(g, name, 10, y + 2, 0);
		}
		super.paint(g);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ClanPanel2");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
