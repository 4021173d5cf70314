package unnamed;

import calrarel.CalraRel;

/**
 * The guild screen's entries for the clan panel's menus (ActionEntry, ActionCommand.execute()).
 * The guild itself is shown and requested by GuildMenu; this class forwards to it.
 */
public final class ClanScreen {
	/**
	 * Created on first use. staticSuperCleaningRoutine drops it, so the next getInstance builds a
	 * fresh one.
	 */
	private static ClanScreen instance;
	/** GuildMenu.guild under the name OpenMembersAction and ShowClanMenuAction read (never set). */
	static GuildData home;

	/** The guild screen that dismissAction closes. */
	public Screen popup;
	/** ShowClanMenuAction's entries (never set: that class never runs). */
	public ActionEntry kickItem;
	public ActionEntry inviteItem;
	public ActionEntry closeItem;
	public ActionEntry inviteEntry;
	public ActionEntry dismissAction;

	static {
		CalraRel.classLoaded("ClanScreen");
	}

	public static ClanScreen getInstance() {
		if (instance == null)
			instance = new ClanScreen();
		return instance;
	}

	/** The instance, with popup on the guild screen again if it was dismissed. */
	public static ClanScreen current() {
		ClanScreen screen = getInstance();
		if (screen.popup == null)
			screen.popup = GuildMenu.getInstance();
		return screen;
	}

	private ClanScreen() {
		// Starts on the GuildMenu instance. current() puts it back there after it was cleared.
		this.popup = GuildMenu.getInstance();
		this.inviteEntry = new ActionEntry("Mời vào bang hội", new CharacterNameAction(this));
		this.dismissAction = new ActionEntry("Đóng", new DisposeAction(this));
	}

	/** The typed character name: asks to confirm adding it to the guild. */
	final void confirmInvite(String name) {
		// Goes to GuildMenu's instance directly, whatever popup holds.
		GuildMenu.getInstance().confirmInvite(name);
	}

	/** Requests the member list of the guild with this id. */
	static void showMembers(int guildId) {
		GuildMenu.requestMembers(guildId);
	}

	/** Requests the info of the guild with this id. */
	public static void requestGuildInfo(short guildId) {
		// The id is a short, because ClanService cuts the server's int id to a short when it
		// stores it.
		GuildMenu.requestGuildInfo(guildId);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ClanScreen");
	}

	public static void staticSuperCleaningRoutine() {
		// Both statics go, so the next use starts from a new instance and no home guild.
		instance = null;
		home = null;
	}
}
