package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import calrarel.CalraRel;

/**
 * The guild GuildMenu shows. info and icon are one GuildInfo (id and badge) under two names;
 * current is the name ShowClanMenuAction reads, which never runs.
 */
public final class GuildData {
	public GuildInfo info;
	public GuildInfo current;
	public GuildInfo icon;
	public String name;
	public String subtitle;
	public String owner;
	public LevelInfo level = new LevelInfo();
	public int gold;
	public int memberCount;
	public String foundedDate;

	static {
		CalraRel.classLoaded("GuildData");
	}

	/**
	 * Reads the guild info answer: i id, s name, s subtitle, s owner, i level, b percent, i gold,
	 * i member count, s founded date.
	 */
	public GuildData(DataInputStream in) throws IOException {
		// info and icon are the same object. current is left null here.
		this.info = this.icon = new GuildInfo(in.readInt());
		this.name = in.readUTF();
		this.subtitle = in.readUTF();
		this.owner = in.readUTF();
		this.level.level = in.readInt();
		// readByte is signed, so a byte above 127 comes out negative.
		this.level.percent = in.readByte();
		this.gold = in.readInt();
		this.memberCount = in.readInt();
		this.foundedDate = in.readUTF();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("GuildData");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
