/*
 * Forwards board updates to applyMove and a deal's id and cards to showHand. A null card array
 * still announces the instant win, just without cards.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * TienLenBoard under the names PacketHandler2 uses.
 */
public final class TienLenHandler extends TienLenBoard
{
	static {
		CalraRel.classLoaded("TienLenHandler");
	}

	public static void onBoardUpdate(int player, byte[] move)
	{
		applyMove(player, move);
	}

	public static void onDeal(DealData deal)
	{
		showHand(deal.id, deal.cards);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("TienLenHandler");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
