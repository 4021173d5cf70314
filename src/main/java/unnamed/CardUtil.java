/*
 * Offers the instant-win hand check of CardRules under the name sameCards.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * CardRules under the name PacketHandler2 uses.
 */
public final class CardUtil extends CardRules
{
	static {
		CalraRel.classLoaded("CardUtil");
	}

	public static boolean sameCards(Vector hand, boolean allowed)
	{
		// Returns false whenever allowed is false; otherwise true for four 2s, a dragon, six pairs
		// or five pairs in a row.
		return hasSpecialHand(hand, allowed);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("CardUtil");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
