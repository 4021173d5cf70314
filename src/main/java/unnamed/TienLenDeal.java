package unnamed;

import calrarel.CalraRel;

/**
 * A player's whole dealt hand as the server shows it (an instant win): the player id, under both
 * names the files use, and 13 card bytes, or null when the packet ended early.
 */
public class TienLenDeal
{
	public int playerId;
	/**
	 * Nothing here keeps id equal to playerId. applyDeal reads only playerId.
	 */
	public int id;
	public byte[] cards;

	static {
		CalraRel.classLoaded("TienLenDeal");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("TienLenDeal");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
