/*
 * Action whose run calls showTableMenu on the GameRoom stored at construction and does nothing
 * else.
 */
package unnamed;

import calrarel.CalraRel;

final class PauseGameAction implements Action {
    private GameRoom target;

    static {
        CalraRel.classLoaded("blo");
    }

    PauseGameAction(GameRoom room) {
        this.target = room;
    }

    public final void run() {
        this.target.showTableMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
