package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

/**
 * The controller under the name the clan panel's commands (and ChatBox) use; adds only the clan
 * panel's requests.
 */
public class ClanService extends AppMain {
	/**
	 * Created on first use in getInstance and dropped by staticSuperCleaningRoutine.
	 */
	private static ClanService instance;

	/** The list request that RetryAction runs again; RetryAction never runs, and it is not set. */
	public ActionCommand bootstrap;

	static {
		CalraRel.classLoaded("ClanService");
	}

	public static ClanService getInstance() {
		if (instance == null)
			instance = new ClanService();
		return instance;
	}

	/** Asks the server to add the player with this id to the friend list. */
	public final void addFriend(int id, String name) {
		// Only the id goes to the server. The name is used for the notice alone.
		NetworkSender.getInstance().addFriend(id);
		AppScreen.showNotice("Đã gửi lời mời kết bạn đến " + name);
	}

	/** Closes the panel's menu and keeps its selection inside the list. */
	public final void refreshPanel(ClanPanel2 panel) {
		AppScreen.closeMenu();
		// Applying the current index again clamps it to a list that may have shrunk. Example: 2
		// elements and selected 2 give 1.
		panel.setSelection(panel.selected);
	}

	/**
	 * The server's guild, list and money packets (see ConnectionListener): a list opens the clan
	 * panel in its mode, guild info the guild screen, the own guild and money update the user.
	 */
	static void onPacket(Packet2 packet) throws IOException {
		// Fields are read in wire order. A packet shorter than its layout ends in an IOException
		// to the caller.
		DataInputStream in = packet.reader();
		switch (packet.type) {
		case ConnectionListener.LIST: {
			// Mode 4 reads guild records. Every other mode reads player records.
			int mode = in.readByte();
			String title = in.readUTF();
			Vector members = new Vector();
			// A count of zero or less reads no records, and the panel opens empty.
			for (int n = in.readInt(); n > 0; n--) {
				if (mode == 4) {
					MemberInfo guild = new MemberInfo();
					// The int id is cut to a short. Example: 40000 becomes -25536.
					guild.avatar.frame = (short) in.readInt();
					guild.name = in.readUTF();
					guild.subtitle = in.readUTF();
					guild.score = in.readInt();
					members.addElement(guild);
				} else {
					PlayerInfo player = new PlayerInfo();
					player.id = in.readInt();
					player.setName(in.readUTF());
					player.setLevel(in.readInt());
					player.gold = in.readInt();
					player.stars.frame = (short) in.readInt();
					// Only a byte of exactly 1 means online.
					player.online = in.readByte() == 1;
					members.addElement(player);
				}
			}
			// Whatever dialog is up closes before the panel opens.
			AppMain.closeDialog();
			new ClanPanel2(mode, title, members).show();
			return;
		}
		case ConnectionListener.GUILD_INFO: {
			AppMain.closeDialog();
			// The guild is set before the screen is fetched and shown, so the screen shows the new
			// data.
			GuildMenu.setGuild(new GuildData(in));
			GuildMenu g = GuildMenu.getInstance();
			g.show(g);
			return;
		}
		case ConnectionListener.OWN_GUILD: {
			int id = in.readInt();
			// Only a byte of exactly 1 makes the player leader.
			GameSession.current.isLeader = in.readByte() == 1;
			GameSession.current.id = MidletApp.user.id;
			GameSession.current.setName(MidletApp.user.name);
			// The same id goes to both the session's clan and the user's guild.
			GameSession.current.clan.id = MidletApp.user.guild.id = id;
			// Cut to a short, as for guild list ids, and written to both fields.
			GameSession.current.starIcon.frame = MidletApp.user.timer.id = (short) id;
			return;
		}
		case ConnectionListener.MONEY:
			MidletApp.user.money = in.readInt();
			MidletApp.user.moneyText = AppMain.getRankName(MidletApp.user.money);
			// The money under PlayerInfo's name too (level, rankName), as BetAmountAction reads it.
			GameSession.player.setLevel(MidletApp.user.money);
			// The text follows the money on the wire, so it is read after it.
			AppMain.showMessage(in.readUTF());
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ClanService");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
