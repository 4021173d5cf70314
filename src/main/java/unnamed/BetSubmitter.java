package unnamed;

import calrarel.CalraRel;

/**
 * Places the bet of the chip chosen on the chip screen at a table.
 */
public final class BetSubmitter
{
	public static BetSubmitter instance;
	/** The amount of the chip last chosen. */
	public int amount;

	static {
		CalraRel.classLoaded("BetSubmitter");
		instance = new BetSubmitter();
	}

	public final void submit(int room, int table)
	{
		NetworkSender.getInstance().placeBet(room, table, amount);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("BetSubmitter");
		// A new instance, so any chosen amount is dropped.
		instance = new BetSubmitter();
	}

	public static void staticSuperCleaningRoutine()
	{
		instance = null;
	}
}
