package unnamed;

import calrarel.CalraRel;

/**
 * The games that have a "Top cao thủ" ranking, in the order RankingMenuScreen lists them after its
 * two fixed rows; entry i goes with RankingMenuScreen's option id at index i.
 */
public final class GameData {
	public static String[] rankings;

	static {
		CalraRel.classLoaded("GameData");
		// The order matters: entry i must match RankingMenuScreen's option id at index i, so
		// change both together.
		rankings = new String[] { "Phỏm", "Tiến lên", "Ba cây", "Mậu binh", "Đặt cược" };
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("GameData");
		rankings = new String[] { "Phỏm", "Tiến lên", "Ba cây", "Mậu binh", "Đặt cược" };
	}

	public static void staticSuperCleaningRoutine() {
		rankings = null;
	}
}
