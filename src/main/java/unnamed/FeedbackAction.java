/*
 * Action that shows the shared AppMain popup with a feedback title and a new Feedback for the
 * stored context, in text input mode.
 */
package unnamed;

import calrarel.CalraRel;

final class FeedbackAction implements Action {
    private ScreenContext game;

    static {
        CalraRel.classLoaded("blr");
    }

    FeedbackAction(ScreenContext game) {
        this.game = game;
    }

    public final void run() {
        AppMain.popup.show("Góp ý", new Feedback(this.game), TextField2.MODE_TEXT);
        // Marks that same popup as the active one after it has been shown.
        AppMain.activePopup = AppMain.popup;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
