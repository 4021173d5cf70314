/*
 * Command that closes the GameScreen3 given at construction; execute and run both end in that one
 * close call.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseTask implements ActionCommand
        , Action
{
    private GameScreen3 target;

    static {
        CalraRel.classLoaded("zu");
    }

    CloseTask(final GameScreen3 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.close();
    }

    public final void execute() {
        run();
    }

    /**
     * Repeats the static block's classLoaded registration on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zu");
    }

    public static void staticSuperCleaningRoutine() {}
}
