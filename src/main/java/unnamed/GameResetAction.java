/*
 * Resets a PhomScreen when executed by passing the held screen to the static PhomScreen.reset, not
 * by calling a method on the instance.
 */
package unnamed;

import calrarel.CalraRel;

final class GameResetAction implements ActionCommand
{
    private PhomScreen screen;
    
    static {
        CalraRel.classLoaded("yb");
    }
    
    GameResetAction(final PhomScreen screen) {
        super();
        this.screen = screen;
    }
    
    public final void execute() {
        PhomScreen.reset(this.screen);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yb");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
