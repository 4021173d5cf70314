/*
 * Restarts the stored context in a fixed order. It clears running and sets state 6, then points
 * current back at initial and runs reset. After that it sets state 0, refreshes the state and
 * calls refresh.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetGameAction implements Action {
    private ScreenContext game;

    static {
        CalraRel.classLoaded("blp");
    }

    ResetGameAction(ScreenContext game) {
        this.game = game;
    }

    public final void run() {
        ScreenContext.setRunning(this.game, false);
        ScreenContext.setState(this.game, 6);
        this.game.current = this.game.initial;
        this.game.reset();
        // The state becomes 0 only after reset has returned.
        ScreenContext.setState(this.game, 0);
        ScreenContext.refreshState(this.game);
        this.game.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
