/*
 * Command that opens the shared AppScreen dialog with a new FeedbackScreen for the stored engine
 * in text mode, then marks that dialog active.
 */
package unnamed;

import calrarel.CalraRel;

final class FeedbackTask implements ActionCommand
        , Action
{
    private GameEngine engine;

    static {
        CalraRel.classLoaded("zy");
    }

    FeedbackTask(final GameEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        AppScreen.dialog.show("G\u00f3p \u00fd", new FeedbackScreen(engine), TextField2.MODE_TEXT);
        // Records the shared dialog as the active one once it has been shown.
        AppScreen.activeDialog = AppScreen.dialog;
    }

    public final void execute() {
        run();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zy");
    }

    public static void staticSuperCleaningRoutine() {}
}
