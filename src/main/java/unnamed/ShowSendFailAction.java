/*
 * Shows a fixed Vietnamese text through AppScreen.showMessage. The constructor argument is not
 * stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSendFailAction implements ActionCommand
{
    static {
        CalraRel.classLoaded("yu");
    }
    
    ShowSendFailAction(final SendMessageAction2 sendMessageAction2) {
        super();
    }
    
    public final void execute() {
        AppScreen.showMessage("Kh\u00f4ng th\u1ec3 g\u1eedi tin");
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yu");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
