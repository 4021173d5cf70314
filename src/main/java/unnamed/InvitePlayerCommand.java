/*
 * Menu action that sends an invite for the room's roomId and amount to the player named in the
 * input form, then shows a waiting notice and closes the menu.
 */
package unnamed;

import calrarel.CalraRel;

final class InvitePlayerCommand implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bfs");
    }

    public final void execute()
    {
        // amount is narrowed to a byte, so a value of 200 is sent as -56.
        NetworkClient.getInstance().invitePlayer(this.room.roomId, (byte)this.room.amount, AppScreen.inputForm.textField.getText());
        AppScreen.showWaiting("Xin chờ");
        AppScreen.closeMenu();
    }

    private RoomController room;

    InvitePlayerCommand(RoomController room)
    {
        this.room = room;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bfs");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
