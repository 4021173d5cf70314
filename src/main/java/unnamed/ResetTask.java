/*
 * Command that resets the stored GameEngine to its initial state and redraws it.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetTask implements ActionCommand
        , Action
{
    private GameEngine engine;

    static {
        CalraRel.classLoaded("zw");
    }

    ResetTask(final GameEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        // The engine is deactivated and held at step 6 while current is swapped back to initial
        // and reloaded, then returned to step 0.
        GameEngine.setActive(engine, false);
        GameEngine.setStep(engine, 6);
        engine.current = engine.initial;
        engine.reload();
        GameEngine.setStep(engine, 0);
        GameEngine.restoreState(engine);
        engine.refresh();
    }

    public final void execute() {
        run();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zw");
    }

    public static void staticSuperCleaningRoutine() {}
}
