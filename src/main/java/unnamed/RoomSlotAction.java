/*
 * Action bound to one room and one slot index; running it passes that slot to the room's
 * confirmKick.
 */
package unnamed;

import calrarel.CalraRel;

final class RoomSlotAction implements Action
{
	private GameRoom	room;
	private final int	slot;

	static
	{
		CalraRel.classLoaded("bta");
	}

	RoomSlotAction(GameRoom room, int slot)
	{
		this.room = room;
		this.slot = slot;
	}

	public final void run()
	{
		room.confirmKick(slot);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bta");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
