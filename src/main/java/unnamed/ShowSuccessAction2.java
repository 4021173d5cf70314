/*
 * Shows a fixed Vietnamese text through AppScreen.showMessage. The constructor argument is not
 * stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSuccessAction2 implements ActionCommand
{
    static {
        CalraRel.classLoaded("yr");
    }
    
    ShowSuccessAction2(final SendMessageAction2 sendMessageAction2) {
        super();
    }
    
    public final void execute() {
        AppScreen.showMessage("Th\u00e0nh c\u00f4ng");
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yr");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
