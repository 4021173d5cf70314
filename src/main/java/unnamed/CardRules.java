package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Tien Len hand rules on Card vectors.
 */
public class CardRules
{
	static {
		CalraRel.classLoaded("CardRules");
	}

	/**
	 * True when the table allows instant wins and the dealt hand is one: four 2s, a dragon (3 up
	 * to A), six pairs, or five consecutive pairs.
	 */
	public static boolean hasSpecialHand(Vector hand, boolean allowed)
	{
		if (!allowed) {
			return false;
		}
		int[] counts = new int[13];
		for (int i = 0; i < hand.size(); i++) {
			// Counted by rank only; the suit plays no part.
			counts[((Card) hand.elementAt(i)).value / 4 % 13]++;
		}
		int pairs = 0;
		int ranks = 0;
		int run = 0;
		int longestRun = 0;
		for (int r = 0; r < 13; r++) {
			// Four cards of one rank count as two pairs.
			pairs += counts[r] / 2;
			if (r < 12 && counts[r] > 0) {
				ranks++;
			}
			// pairs in a row; a 2 never joins a run
			run = r < 12 && counts[r] >= 2 ? run + 1 : 0;
			if (run > longestRun) {
				longestRun = run;
			}
		}
		// ranks == 12 means every rank from 3 to A is there at least once. The size of the hand is
		// not checked.
		return counts[12] == 4 || ranks == 12 || pairs >= 6 || longestRun >= 5;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("CardRules");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
