/*
 * Reads a bet amount typed into the input dialog, checks it against the user's money and sends it
 * as a bet for the current room and table.
 */
package unnamed;

import calrarel.CalraRel;

final class BetCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bpy");
    }

    BetCommand(GameRoom full)
    {
    }

    public final void run()
    {
        try
        {
            int amount;
            // Negative amounts, or text that is not an integer (thrown here and swallowed by the
            // catch below), leave the dialog open and send nothing.
            if((amount = Integer.parseInt(AppMain.inputDialog.field.getText())) < 0) {
                return;
            }
            AppMain.closeDialog();
            if(amount > MidletApp.user.money) {
                AppMain.showMessage((new StringBuffer("Bạn chỉ có ")).append(MidletApp.user.moneyText).append(". Bạn chỉ có thể đặt tối đa được bao nhiêu đây.").toString(), true);
                return;
            }
            NetworkSender.getInstance().placeBet(GameRoom.roomId, GameRoom.tableId, amount);
        }
        catch(Exception _ex) { }
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpy");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
