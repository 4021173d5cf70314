/*
 * Menu action that passes its RoomController to RoomController.resetTable.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetTableCommand implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bfu");
    }

    public final void execute()
    {
        RoomController.resetTable(this.room);
    }

    private RoomController room;

    ResetTableCommand(RoomController room)
    {
        this.room = room;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bfu");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
