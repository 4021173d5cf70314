package unnamed;

import calrarel.CalraRel;

/**
 * One table of a room's table list (GameContext.rooms): its number, how many sit at it out of how
 * many seats, its bet and whether it has a password. The number is `id` for JoinTableAction;
 * `tableId` is JoinWithPasswordAction's name for it, which never runs.
 */
public class RoomEntry
{
	public int id;
	/**
	 * The constructor never sets this, so it stays 0.
	 */
	public int tableId;
	public int players;
	public int maxPlayers;
	public int bet;
	public boolean locked;

	static {
		CalraRel.classLoaded("RoomEntry");
	}

	public RoomEntry(int table, int players, int maxPlayers, int bet, boolean locked)
	{
		this.id = table;
		this.players = players;
		this.maxPlayers = maxPlayers;
		this.bet = bet;
		this.locked = locked;
	}

	/** The row of the table list. */
	public final String text()
	{
		// Table 3 with 2 of 4 seats taken reads "Bàn 3  2/4  " then the formatted bet and "$", and
		// "  *" follows when it is locked.
		return "Bàn " + id + "  " + players + "/" + maxPlayers + "  " + AppMain.formatMoney(bet) + "$" + (locked ? "  *" : "");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("RoomEntry");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
