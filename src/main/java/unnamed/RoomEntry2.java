package unnamed;

import calrarel.CalraRel;

/**
 * RoomEntry under the name JoinWithPasswordAction uses; the table list holds these, so a row casts
 * to either name.
 */
public final class RoomEntry2 extends RoomEntry
{
	static {
		CalraRel.classLoaded("RoomEntry2");
	}

	/**
	 * Passes every value straight to RoomEntry; this class adds no state of its own.
	 */
	public RoomEntry2(int table, int players, int maxPlayers, int bet, boolean locked)
	{
		super(table, players, maxPlayers, bet, locked);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("RoomEntry2");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
