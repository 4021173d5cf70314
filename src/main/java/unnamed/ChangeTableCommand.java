/*
 * Menu action that passes the room of the TableMenuBuilder that created it to
 * RoomController.changeTable.
 */
package unnamed;

import calrarel.CalraRel;

final class ChangeTableCommand implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bfi");
    }

    public final void execute()
    {
        RoomController.changeTable(this.owner.room);
    }

    /**
     * The owning builder; the room is read through it when execute runs.
     */
    private TableMenuBuilder owner;

    ChangeTableCommand(TableMenuBuilder tablemenubuilder)
    {
        this.owner = tablemenubuilder;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bfi");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
