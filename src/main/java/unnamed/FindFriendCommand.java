/*
 * Menu action that searches for a player by the text in the shared input form. Text shorter than 4
 * characters shows a notice and sends no request.
 */
package unnamed;

import calrarel.CalraRel;

final class FindFriendCommand implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bfr");
    }

    public final void execute()
    {
        if (AppScreen.inputForm.textField.getText().length() < 4)
        {
            AppScreen.showNotice("Bạn phải nhập ít nhất 4 ký tự");
            return;
        }
        // A waiting notice is shown before findPlayer runs, using the same text field content.
        AppScreen.showWaiting("Đang tìm người bạn này...");
        NetworkClient.getInstance().findPlayer(AppScreen.inputForm.textField.getText());
    }

    FindFriendCommand(ClanPanel2 clanpanel)
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bfr");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
