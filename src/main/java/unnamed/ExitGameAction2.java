/*
 * Action whose run calls exitGame on the GameRoom it was built with; that room is kept for the
 * action's whole lifetime.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitGameAction2 implements Action {
    private GameRoom target;

    static {
        CalraRel.classLoaded("bln");
    }

    ExitGameAction2(GameRoom room) {
        this.target = room;
    }

    public final void run() {
        this.target.exitGame();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bln");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
