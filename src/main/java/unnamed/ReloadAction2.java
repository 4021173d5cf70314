/*
 * Only clears the popup through AppScreen.clearPopup. The constructor argument is not stored, so
 * the command carries no state.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadAction2 implements ActionCommand
{
    static {
        CalraRel.classLoaded("yt");
    }
    
    ReloadAction2(final MessageStream messageStream) {
        super();
    }
    
    public final void execute() {
        AppScreen.clearPopup();
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yt");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
