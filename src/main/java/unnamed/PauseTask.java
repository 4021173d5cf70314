/*
 * Command that pauses the GameScreen3 passed to its constructor; execute forwards to run, which
 * makes the single pause call.
 */
package unnamed;

import calrarel.CalraRel;

final class PauseTask implements ActionCommand
        , Action
{
    private GameScreen3 target;

    static {
        CalraRel.classLoaded("zv");
    }

    PauseTask(final GameScreen3 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.pause();
    }

    public final void execute() {
        run();
    }

    /**
     * Repeats the static block's classLoaded registration on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zv");
    }

    public static void staticSuperCleaningRoutine() {}
}
