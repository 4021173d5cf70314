/*
 * Action that forwards run to select on the Menu it was built with, so every run selects on that
 * same model.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuAction implements Action {
    private Menu model;

    static {
        CalraRel.classLoaded("blx");
    }

    MenuAction(Menu model) {
        this.model = model;
    }

    public final void run() {
        this.model.select();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
