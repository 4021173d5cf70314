/*
 * Command whose run and execute both call the static AppScreen.shutdown, so it needs no stored
 * target.
 */
package unnamed;

import calrarel.CalraRel;

final class ShutdownTask implements ActionCommand
        , Action
{
    static {
        CalraRel.classLoaded("zz");
    }

    ShutdownTask(AppContext appMidlet) {
        super();
    }

    @Override
    public final void run() {
        AppScreen.shutdown();
    }

    public final void execute() {
        run();
    }

    /**
     * Repeats the static block's classLoaded registration on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zz");
    }

    public static void staticSuperCleaningRoutine() {}
}
