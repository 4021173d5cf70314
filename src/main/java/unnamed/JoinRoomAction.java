/*
 * Menu action that, when run, asks the network sender to join the table named by GameRoom's static
 * room and board ids, passing the stored option.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinRoomAction implements Action
{
	private final int	option;

	static
	{
		CalraRel.classLoaded("bsx");
	}

	JoinRoomAction(GameRoom room, int option)
	{
		this.option = option;
	}

	public final void run()
	{
		NetworkSender.getInstance().joinTable(GameRoom.roomId, GameRoom.boardId, option);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bsx");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
