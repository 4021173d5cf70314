/*
 * Action that resets AppMain.mainScreen and then shows it; it does not keep the Menu argument, so
 * every instance behaves the same.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToMenuAction implements Action {
    static {
        CalraRel.classLoaded("bly");
    }

    ReturnToMenuAction(Menu menu) {
    }

    public final void run() {
        AppMain.mainScreen.reset();
        AppMain.mainScreen.show();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bly");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
