/*
 * Stand-in server side of the guild, friends, rankings, money and mail requests (one per
 * GameServer, in memory, over the accounts the stand-in has). ClientSession hands it these
 * requests (client opcodes, b = byte, i = int, s = UTF string):
 *    16 find player     s name             the players whose name holds it (list, mode 1)
 *    18 invite member   i id               relays "X mời bạn vào chơi" to that player
 *    19 leave clan      -                  out of the guild (the next member leads it)
 *    22 request         i a, i b           b == 0: members of guild a (list, mode 3); a player
 *                                          with no guild who asks joins it (the first member
 *                                          leads) and is told so; else the top players of game
 *                                          b (list, mode 1)
 *    23 guild info      i id               guild info, or a message when there is no such guild
 *    24 rank            b kind             the richest players (list, mode 1)
 *    25 top list        -                  the guilds, most members first (list, mode 4)
 *    30 guild invite    s name             the leader adds a player with no guild
 *    31 guild kick      i id               the leader takes a member out
 *    32 add friend      i id               then the friend list (list, mode 2)
 *    33 remove friend   i id
 *    34 transfer money  i id, i amount     both sides get their new money (34), and the table where
 *                                          one sits its seat (Lobby's 10)
 *    35 mail            i id (-1 = guild), s text   relayed as a message to the online receivers
 * Server to client:
 *     0 message         s text
 *    22 list            b mode, s title, i count, count entries: modes 1-3 i id, s name, i level,
 *                       i money, i guild id, b online; mode 4 i id, s name, s subtitle, i members
 *    23 guild info      i id, s name, s subtitle, s leader, i level, b percent, i gold,
 *                       i members, s founded
 *    30 own guild       i guild id (0 none), b leader (1/0); after login and on every change
 *    34 money           i money, s text
 * The stand-in keeps no scores per game: "Top cao thủ" is ranked by money too.
 */
package server;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

final class GuildService {
	static final byte MESSAGE = 0;
	static final byte LIST = 22;
	static final byte GUILD_INFO = 23;
	static final byte OWN_GUILD = 30;
	static final byte MONEY = 34;

	private final GameServer server;
	/** Guilds by id (Integer -> Guild), in id order in guildList. */
	private final Hashtable guilds = new Hashtable();
	private final Vector guildList = new Vector();
	/** Account id (Integer) -> Guild. */
	private final Hashtable guildOf = new Hashtable();
	/** Account id (Integer) -> Vector of friend ids (Integer). */
	private final Hashtable friends = new Hashtable();

	static final class Guild {
		int id;
		String name;
		String subtitle;
		String founded;
		/** Member ids (Integer), the leader first. */
		Vector members = new Vector();
	}

	GuildService(GameServer server) {
		this.server = server;
		addGuild("Rồng Vàng", "Bang của những tay chơi", "01/01/2010");
		addGuild("Phượng Hoàng", "Vui là chính", "15/03/2010");
	}

	private void addGuild(String name, String subtitle, String founded) {
		Guild g = new Guild();
		g.id = guildList.size() + 1;
		g.name = name;
		g.subtitle = subtitle;
		g.founded = founded;
		guilds.put(new Integer(g.id), g);
		guildList.addElement(g);
	}

	/** Right after a login reply: the player's own guild. */
	synchronized void loggedIn(ClientSession session) throws IOException {
		sendOwnGuild(session.account);
	}

	synchronized void answer(ClientSession session, byte type, java.io.DataInputStream in) throws IOException {
		GameServer.Account me = session.account;
		if (me == null) {
			message(session, "Bạn chưa đăng nhập.");
			return;
		}
		switch (type) {
		case 16: {
			String name = in.readUTF().toLowerCase();
			Vector found = new Vector();
			Vector all = server.allAccounts();
			for (int i = 0; i < all.size(); i++) {
				GameServer.Account a = (GameServer.Account) all.elementAt(i);
				if (a.name.toLowerCase().indexOf(name) >= 0 && a != me) {
					found.addElement(a);
				}
			}
			if (found.size() == 0) {
				message(session, "Không tìm thấy người chơi này.");
			} else {
				sendPlayers(session, 1, "Tìm bạn", found);
			}
			return;
		}
		case 18: {
			GameServer.Account to = server.accountById(in.readInt());
			if (to != null) {
				relay(to, me.name + " mời bạn vào chơi.");
			}
			return;
		}
		case 19: {
			Guild g = (Guild) guildOf.get(new Integer(me.id));
			if (g == null) {
				message(session, "Bạn chưa vào bang hội nào.");
				return;
			}
			leave(me, g);
			message(session, "Bạn đã rời bang hội " + g.name + ".");
			return;
		}
		case 22: {
			int a = in.readInt();
			int b = in.readInt();
			if (b != 0) {
				sendPlayers(session, 1, "Top cao thủ", byMoney());
				return;
			}
			Guild g = (Guild) guilds.get(new Integer(a));
			if (g == null) {
				message(session, "Không có bang hội này.");
				return;
			}
			boolean joins = guildOf.get(new Integer(me.id)) == null;
			if (joins) {
				join(me, g);
			}
			Vector members = new Vector();
			for (int i = 0; i < g.members.size(); i++) {
				members.addElement(server.accountById(((Integer) g.members.elementAt(i)).intValue()));
			}
			sendPlayers(session, 3, g.name, members);
			if (joins) {
				message(session, "Bạn đã vào bang hội " + g.name + ".");
			}
			return;
		}
		case 23: {
			Guild g = (Guild) guilds.get(new Integer(in.readInt()));
			if (g == null) {
				message(session, "Bạn chưa vào bang hội nào. Xem Top bang hội để chọn bang.");
				return;
			}
			ClientSession.Reply reply = new ClientSession.Reply(GUILD_INFO);
			reply.data.writeInt(g.id);
			reply.data.writeUTF(g.name);
			reply.data.writeUTF(g.subtitle);
			reply.data.writeUTF(g.members.size() == 0 ? "" : server.accountById(((Integer) g.members.elementAt(0)).intValue()).name);
			reply.data.writeInt(1 + g.members.size() / 5);
			reply.data.writeByte(g.members.size() % 5 * 20);
			reply.data.writeInt(gold(g));
			reply.data.writeInt(g.members.size());
			reply.data.writeUTF(g.founded);
			session.send(reply);
			return;
		}
		case 24:
			in.readByte();
			sendPlayers(session, 1, "Top đại gia", byMoney());
			return;
		case 25: {
			ClientSession.Reply reply = new ClientSession.Reply(LIST);
			reply.data.writeByte(4);
			reply.data.writeUTF("Top bang hội");
			Vector sorted = new Vector();
			for (int i = 0; i < guildList.size(); i++) {
				Guild g = (Guild) guildList.elementAt(i);
				int at = 0;
				while (at < sorted.size() && ((Guild) sorted.elementAt(at)).members.size() >= g.members.size()) {
					at++;
				}
				sorted.insertElementAt(g, at);
			}
			reply.data.writeInt(sorted.size());
			for (int i = 0; i < sorted.size(); i++) {
				Guild g = (Guild) sorted.elementAt(i);
				reply.data.writeInt(g.id);
				reply.data.writeUTF(g.name);
				reply.data.writeUTF(g.subtitle);
				reply.data.writeInt(g.members.size());
			}
			session.send(reply);
			return;
		}
		case 30: {
			String name = in.readUTF().trim();
			Guild g = (Guild) guildOf.get(new Integer(me.id));
			GameServer.Account to = server.accountByName(name);
			if (g == null || ((Integer) g.members.elementAt(0)).intValue() != me.id) {
				message(session, "Chỉ chủ bang mới mời được người vào bang.");
			} else if (to == null) {
				message(session, "Không có nhân vật " + name + ".");
			} else if (guildOf.get(new Integer(to.id)) != null) {
				message(session, name + " đã ở trong một bang hội.");
			} else {
				join(to, g);
				relay(to, me.name + " đã thêm bạn vào bang hội " + g.name + ".");
				message(session, "Đã thêm " + name + " vào bang hội.");
			}
			return;
		}
		case 31: {
			GameServer.Account to = server.accountById(in.readInt());
			Guild g = (Guild) guildOf.get(new Integer(me.id));
			if (g == null || ((Integer) g.members.elementAt(0)).intValue() != me.id) {
				message(session, "Chỉ chủ bang mới mời được người khỏi bang.");
			} else if (to == null || guildOf.get(new Integer(to.id)) != g || to == me) {
				message(session, "Người này không ở trong bang của bạn.");
			} else {
				leave(to, g);
				relay(to, "Bạn đã bị mời khỏi bang hội " + g.name + ".");
				message(session, "Đã mời " + to.name + " khỏi bang hội.");
			}
			return;
		}
		case 32: {
			GameServer.Account to = server.accountById(in.readInt());
			Vector mine = friendsOf(me);
			if (to != null && to != me && !mine.contains(new Integer(to.id))) {
				mine.addElement(new Integer(to.id));
			}
			Vector list = new Vector();
			for (int i = 0; i < mine.size(); i++) {
				list.addElement(server.accountById(((Integer) mine.elementAt(i)).intValue()));
			}
			sendPlayers(session, 2, "Bạn bè", list);
			return;
		}
		case 33: {
			GameServer.Account to = server.accountById(in.readInt());
			if (to != null && friendsOf(me).removeElement(new Integer(to.id))) {
				message(session, "Đã xóa " + to.name + " khỏi danh sách bạn bè.");
			}
			return;
		}
		case 34: {
			GameServer.Account to = server.accountById(in.readInt());
			int amount = in.readInt();
			if (to == null || to == me) {
				message(session, "Không chuyển được tiền cho người này.");
			} else if (amount <= 0 || amount > me.money) {
				money(me, "Bạn không đủ tiền để chuyển.");
			} else {
				me.money -= amount;
				to.money += amount;
				money(me, "Đã chuyển " + amount + " cho " + to.name + ".");
				money(to, me.name + " đã chuyển cho bạn " + amount + ".");
				server.lobby.sendSeat(session);
				if (sessionOf(to) != null) {
					server.lobby.sendSeat(sessionOf(to));
				}
			}
			return;
		}
		case 35: {
			int to = in.readInt();
			String text = in.readUTF();
			Guild g = (Guild) guildOf.get(new Integer(me.id));
			if (to == -1 && g == null) {
				message(session, "Bạn chưa vào bang hội nào.");
				return;
			}
			if (to == -1) {
				for (int i = 0; i < g.members.size(); i++) {
					int id = ((Integer) g.members.elementAt(i)).intValue();
					if (id != me.id) {
						relay(server.accountById(id), "[Bang] " + me.name + ": " + text);
					}
				}
			} else if (server.accountById(to) != null) {
				relay(server.accountById(to), me.name + ": " + text);
			}
			message(session, "Đã gửi tin nhắn.");
			return;
		}
		default:
			message(session, "Máy chủ chưa phục vụ yêu cầu này (" + type + ").");
		}
	}

	private Vector friendsOf(GameServer.Account a) {
		Vector v = (Vector) friends.get(new Integer(a.id));
		if (v == null) {
			v = new Vector();
			friends.put(new Integer(a.id), v);
		}
		return v;
	}

	private void join(GameServer.Account a, Guild g) throws IOException {
		g.members.addElement(new Integer(a.id));
		guildOf.put(new Integer(a.id), g);
		sendOwnGuild(a);
	}

	/** Out of the guild; when the leader goes, the next member leads (and is told so). */
	private void leave(GameServer.Account a, Guild g) throws IOException {
		boolean wasLeader = ((Integer) g.members.elementAt(0)).intValue() == a.id;
		g.members.removeElement(new Integer(a.id));
		guildOf.remove(new Integer(a.id));
		sendOwnGuild(a);
		if (wasLeader && g.members.size() > 0) {
			sendOwnGuild(server.accountById(((Integer) g.members.elementAt(0)).intValue()));
		}
	}

	private int gold(Guild g) {
		int sum = 0;
		for (int i = 0; i < g.members.size(); i++) {
			sum += server.accountById(((Integer) g.members.elementAt(i)).intValue()).money;
		}
		return sum;
	}

	/** All accounts, the richest first. */
	private Vector byMoney() {
		Vector all = server.allAccounts();
		Vector sorted = new Vector();
		for (int i = 0; i < all.size(); i++) {
			GameServer.Account a = (GameServer.Account) all.elementAt(i);
			int at = 0;
			while (at < sorted.size() && ((GameServer.Account) sorted.elementAt(at)).money >= a.money) {
				at++;
			}
			sorted.insertElementAt(a, at);
		}
		return sorted;
	}

	private void sendPlayers(ClientSession session, int mode, String title, Vector accounts) throws IOException {
		ClientSession.Reply reply = new ClientSession.Reply(LIST);
		reply.data.writeByte(mode);
		reply.data.writeUTF(title);
		reply.data.writeInt(accounts.size());
		for (int i = 0; i < accounts.size(); i++) {
			GameServer.Account a = (GameServer.Account) accounts.elementAt(i);
			Guild g = (Guild) guildOf.get(new Integer(a.id));
			reply.data.writeInt(a.id);
			reply.data.writeUTF(a.name);
			reply.data.writeInt(1);
			reply.data.writeInt(a.money);
			reply.data.writeInt(g == null ? 0 : g.id);
			reply.data.writeByte(sessionOf(a) != null ? 1 : 0);
		}
		session.send(reply);
	}

	private void sendOwnGuild(GameServer.Account a) throws IOException {
		ClientSession s = sessionOf(a);
		if (s == null) {
			return;
		}
		Guild g = (Guild) guildOf.get(new Integer(a.id));
		ClientSession.Reply reply = new ClientSession.Reply(OWN_GUILD);
		reply.data.writeInt(g == null ? 0 : g.id);
		reply.data.writeByte(g != null && ((Integer) g.members.elementAt(0)).intValue() == a.id ? 1 : 0);
		s.send(reply);
	}

	private void money(GameServer.Account a, String text) throws IOException {
		ClientSession s = sessionOf(a);
		if (s != null) {
			ClientSession.Reply reply = new ClientSession.Reply(MONEY);
			reply.data.writeInt(a.money);
			reply.data.writeUTF(text);
			s.send(reply);
		}
	}

	private void relay(GameServer.Account a, String text) throws IOException {
		ClientSession s = sessionOf(a);
		if (s != null) {
			message(s, text);
		}
	}

	private static void message(ClientSession s, String text) throws IOException {
		ClientSession.Reply reply = new ClientSession.Reply(MESSAGE);
		reply.data.writeUTF(text);
		s.send(reply);
	}

	/** The connected session signed in as a, or null. */
	private ClientSession sessionOf(GameServer.Account a) {
		for (Enumeration e = server.sessions.elements(); e.hasMoreElements();) {
			ClientSession s = (ClientSession) e.nextElement();
			if (s.account == a) {
				return s;
			}
		}
		return null;
	}

	// ---- a seated player's guild (for the lobby) ----

	/** The guild id of an account, 0 for none. */
	int guildId(GameServer.Account a) {
		Guild g = (Guild) guildOf.get(new Integer(a.id));
		return g == null ? 0 : g.id;
	}
}
