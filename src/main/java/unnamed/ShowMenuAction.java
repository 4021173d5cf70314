/*
 * Action whose run calls AppMain.showMenu; it does not store the Controller argument, so all
 * instances behave the same.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMenuAction implements Action {
    static {
        CalraRel.classLoaded("bls");
    }

    ShowMenuAction(Controller controller) {
    }

    public final void run() {
        AppMain.showMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bls");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
