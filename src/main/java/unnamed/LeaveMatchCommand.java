/*
 * Leaves the current table by clearing the deck's chip choice with -1 and stopping the deck's
 * waiting state. It then sends a leave request for the current room and table and closes the
 * dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveMatchCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqs");
    }

    LeaveMatchCommand(Deck deck)
    {
    	owner = deck;
    }

    private Deck owner;
    public final void run()
    {
		Deck.selectChip(owner, -1);
		owner.waiting = false;
        RoomClient.instance.leaveTable(GameRoom.roomId, GameRoom.tableId);
    	AppMain.closeDialog();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqs");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
