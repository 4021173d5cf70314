/*
 * Holds display and progress state for one seat or account: names, rank, a level derived from the
 * score, and star badges drawn beside the avatar. setScore turns the raw score into levelInfo and
 * then calls updateStars, which turns the level into starLevels. drawAvatar reads starLevels as
 * indexes into the shared stars images that the static initializer loads. setRank and the
 * constructor set paired fields together: rank with money, and levelInfo with expInfo.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class Player
{
	public String name;
	public String shortName;
	public String title;
	/**
	 * Three star images indexed by tier 0..2; updateStars caps tier at 2, so indexes stay in
	 * range.
	 */
	private static Image[] stars;
	public int id;
	private int score;
	public Icon avatar = new Icon(1, 0);
	public boolean ready;
	public int rank;
	public int level;
	public String rankText = "";
	public byte type;
	public LevelInfo levelInfo;
	public Icon timer;
	public boolean active;
	private byte[] starLevels;
	public int round;
	
	public Player() {
		this.levelInfo = new LevelInfo();
		// expInfo points at the same LevelInfo object, so level changes show through both fields.
		this.expInfo = this.levelInfo;
		this.timer = new Icon(2, 0);
	}
	
	public final String getName() {
		return this.name;
	}
	
	public final void setRank(final int rank) {
		this.rank = this.money = rank;
		this.rankText = this.moneyText = AppMain.getRankName(this.rank);
	}
	
	public final void setName(String name) {
		this.name = name;
		// Only names longer than nine characters are cut, to eight: ten characters become eight,
		// while exactly nine stay whole. name must not be null.
		if (this.name.length() > 9) {
			name = this.name.substring(0, 8);
		}
		this.shortName = name;
	}
	
	public final void drawAvatar(final Graphics graphics, final int x, final int y) {
		this.avatar.draw(graphics, x, y, 17);
		// Stars are skipped until updateStars has run and the avatar has an image, because their y
		// position is derived from the image height.
		if (this.starLevels == null || this.avatar == null || this.avatar.image == null) {
			return;
		}
		// stars are stacked vertically, centred on the avatar
		for (int i = 0; i < this.starLevels.length; ++i) {
			// With three stars, i*6 - 6 gives offsets of -6, 0 and 6 pixels around the avatar's
			// mid-height.
			graphics.drawImage(stars[this.starLevels[i]], x - 15, this.avatar.image.getHeight() / 2 + y + i * 6 - (this.starLevels.length - 1) * 6 / 2, 3);
		}
	}
	
	public final void drawName(final Graphics graphics, final String text, final int x, final int y, final int align, final boolean bold) {
		int offset = 0;
		// When a timer is shown (id > 0), it is drawn left of where the text starts: align 0 uses
		// x itself, align 2 half the text width, and any other align the full width. Without a
		// timer the text shifts 12 pixels left unless align is 1.
		if (this.timer.id > 0) {
			int width;
			if (bold) {
				width = TextRenderer.boldFont.getWidth(text);
			}
			else {
				width = TextRenderer.plainFont.getWidth(text);
			}
			if (align == 0) {
				width = 0;
			}
			else if (align == 2) {
				width /= 2;
			}
			this.timer.draw(graphics, x - width - 2, y + 7, 10);
		}
		else {
			offset = 12;
			if (align == 1) {
				offset = 0;
			}
		}
		if (bold) {
			TextRenderer.boldFont.drawString(graphics, text, x - offset, y, align);
			return;
		}
		TextRenderer.plainFont.drawString(graphics, text, x - offset, y, align);
	}
	
	public final void setScore(final int score) {
		this.score = score;
		int remaining = score;
		int currentLevel = 1;
		int progress;
		// level n needs n * 100 points
		while (true) {
			final int needed = currentLevel * 100;
			progress = remaining;
			final int next;
			// For example, 350 subtracts 100 and then 200 to reach level 3 with 50 left; 50 - 300
			// < 0 stops the loop, giving maxExp 300 and percent 16. A negative score stays at
			// level 1 with a negative percent.
			if ((next = remaining - needed) < 0) {
				break;
			}
			++currentLevel;
			remaining = next;
		}
		levelInfo.level = currentLevel;
		levelInfo.maxExp = currentLevel * 100;
		levelInfo.percent = progress * 100 / levelInfo.maxExp;
		this.updateStars();
	}
	
	public final void updateStars() {
		int base;
		// Levels up to 3 give no stars. Above that, every four levels adds a star, cycling 1 to 4,
		// and every sixteen raises the tier; past tier 2 the result is four tier-2 stars. Level 25
		// gives two tier-1 stars.
		if ((base = this.levelInfo.level - 3) < 0) {
			base = 0;
		}
		int count = base / 4 % 4;
		int tier = base / 16;
		if (count > 3) {
			count = 3;
		}
		if (tier > 2) {
			count = 3;
			tier = 2;
		}
		++count;
		if (base == 0) {
			count = 0;
		}
		this.starLevels = new byte[count];
		for (int i = 0; i < count; ++i) {
			this.starLevels[i] = (byte)tier;
		}
	}
	
	public final int getScore() {
		return this.score;
	}
	
	static {
		CalraRel.classLoaded("bko");
		// The three images star1 to star3 are loaded once from the /main resource; open and close
		// bracket the loads.
		Player.stars = new Image[3];
		ResourceLoader.open("/main");
		for (int i = 0; i < 3; ++i) {
			Player.stars[i] = ResourceLoader.loadImage("star" + (i + 1));
		}
		ResourceLoader.close();
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bko");
		Player.stars = new Image[3];
		ResourceLoader.open("/main");
		for (int i = 0; i < 3; ++i) {
			Player.stars[i] = ResourceLoader.loadImage("star" + (i + 1));
		}
		ResourceLoader.close();
	}
	
	public static void staticSuperCleaningRoutine() {
		// stars stays null until staticClinitSuperClone reloads it, which drawAvatar needs before
		// it can draw stars again.
		Player.stars = null;
	}

	// A seat under the names the results give it (ScoreUpdater, as for PlayerInfo): expInfo is
	// levelInfo, the experience is the score; money / moneyText below are rank / rankText, set
	// together in setRank.
	public LevelInfo expInfo;

	public final int getExp() {
		return getScore();
	}

	public final void setExp(final int exp) {
		setScore(exp);
	}

	// The signed-in account (MidletApp.user / player), filled at login.
	public int money;
	public String moneyText = "";
	public String username = "";
	public boolean guest;
	public GuildInfo guild = new GuildInfo(0);
}
