/*
 * Deferred action that, when run, seats the stored player at the stored room id through GameRoom's
 * static seatPlayer call, not through the room instance.
 */
package unnamed;

import calrarel.CalraRel;

final class RoomDataAction implements Action
{
	private GameRoom	room;
	private final int	roomId;
	private final Player	table;

	static
	{
		CalraRel.classLoaded("bsz");
	}

	RoomDataAction(GameRoom room, int roomId, Player table)
	{
		this.room = room;
		this.roomId = roomId;
		this.table = table;
	}

	public final void run()
	{
		GameRoom.seatPlayer(roomId, table);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bsz");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
