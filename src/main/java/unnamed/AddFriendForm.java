/*
 * Builds and shows a form that asks for a phone number to send to a friend. Each run creates a new
 * form with a phone field, a hint line, and OK and close commands. It hands this action, the OK
 * command and the field to a FormListener, then makes the form current on the MidletApp display.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class AddFriendForm implements Action {
    static {
        CalraRel.classLoaded("blu");
    }

    AddFriendForm(ScreenContext game) {
    }

    public final void run() {
        Form addFriendForm = new Form("Gui cho ban be");
        // Constraint 3 is TextField.PHONENUMBER, so input is limited to phone-number characters,
        // with at most 50 characters.
        TextField phoneForm = new TextField("So dien thoai", "", 50, 3);
        addFriendForm.append(phoneForm);
        addFriendForm.append("Ban co the chon so dien thoai tu Menu / Danh ba");
        // Type 4 is Command.OK and type 2 below is Command.BACK, both with priority 1; the
        // listener keeps a reference to okCommand.
        Command okCommand = new Command("OK", 4, 1);
        addFriendForm.addCommand(okCommand);
        addFriendForm.addCommand(new Command("Đóng", 2, 1));
        addFriendForm.setCommandListener(new FormListener(this, okCommand, phoneForm));
        FakeDisplay.getDisplay(MidletApp.instance).setCurrent(addFriendForm);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
