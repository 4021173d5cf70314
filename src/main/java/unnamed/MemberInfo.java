/*
 * Record of one member's title, code, note, rank, score, profile, names and avatar.
 */
package unnamed;

import calrarel.CalraRel;

public final class MemberInfo {
	public String title;
	public String code;
	public String note;
	public int rank;
	public int score;
	public MemberProfile profile;
	public String name;
	public String subtitle;
	/**
	 * Each instance gets its own avatar, IconSprite(2, 1).
	 */
	public IconSprite avatar = new IconSprite(2, 1);

	static {
		CalraRel.classLoaded("bga");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bga");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
