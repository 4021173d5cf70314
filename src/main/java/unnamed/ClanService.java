package unnamed;

import calrarel.CalraRel;

/**
 * The controller under the name the clan panel's commands (and ChatBox) use; adds only the clan
 * panel's requests.
 */
public class ClanService extends AppMain {
	private static ClanService instance;

	/** The list request that RetryAction runs again (the top guild list). */
	public ActionCommand bootstrap = new RefreshListAction(ClanScreen.getInstance());

	static {
		CalraRel.classLoaded("ClanService");
	}

	public static ClanService getInstance() {
		if (instance == null)
			instance = new ClanService();
		return instance;
	}

	/** Asks the server to add the player with this id to the friend list. */
	public final void showMember(int id, String name) {
		NetworkSender.getInstance().addFriend(id);
		AppScreen.showNotice("Đã gửi lời mời kết bạn đến " + name);
	}

	/** Closes the panel's menu and keeps its selection inside the list. */
	public final void refreshPanel(ClanPanel2 panel) {
		AppScreen.closeMenu();
		panel.setSelection(panel.selected);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ClanService");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
