/*
 * Menu action that reads a whole number from the input form into the room's amount and refreshes
 * the room.
 */
package unnamed;

import calrarel.CalraRel;

final class SetAmountCommand implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bft");
    }

    public final void execute()
    {
        try
        {
            // Any parse failure, such as "abc" or empty text, returns at once: amount keeps its
            // old value and no refresh happens.
            this.room.amount = Integer.parseInt(AppScreen.inputForm.textField.getText());
        }
        catch (Exception exception)
        {
            return;
        }
        this.room.refresh();
    }

    private RoomController room;

    SetAmountCommand(RoomController room)
    {
        this.room = room;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bft");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
