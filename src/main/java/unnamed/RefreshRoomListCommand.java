/*
 * Menu action that shows a waiting notice and asks the server for the room list of the builder's
 * room.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshRoomListCommand implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bfl");
    }

    public final void execute()
    {
        AppScreen.showWaiting("Lấy danh sách phòng..");
        // The room id is read through the owning TableMenuBuilder when the action runs.
        NetworkClient.getInstance().requestRoomList(this.owner.room.roomId);
    }

    private TableMenuBuilder owner;

    RefreshRoomListCommand(TableMenuBuilder tablemenubuilder)
    {
        this.owner = tablemenubuilder;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bfl");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
