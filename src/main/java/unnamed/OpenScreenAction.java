/*
 * Action that opens AppMain.mainScreen on the stored context; the cast throws ClassCastException
 * if mainScreen is not a GameScreen when run is called.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenScreenAction implements Action {
    private ScreenContext game;

    static {
        CalraRel.classLoaded("blt");
    }

    OpenScreenAction(ScreenContext game) {
        this.game = game;
    }

    public final void run() {
        this.game.openScreen((GameScreen) AppMain.mainScreen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
