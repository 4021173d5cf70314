/*
 * Closes the menu first, then asks the platform to open the stored URL without ending the MIDlet.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class OpenUrlOnlyAction implements Action {

    private final String url;

    static {
        CalraRel.classLoaded("bnm");
    }

    OpenUrlOnlyAction(ExitPromptAction2 prompt, String url) {
        this.url = url;
    }

    public final void run() {
        AppMain.dismissMenu();

        // A ConnectionNotFoundException is only printed; the menu stays closed and the game
        // carries on.
        try {
            MidletApp.midlet.platformRequest(this.url);
        }
        catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnm");
    }
    public static void staticSuperCleaningRoutine() {}
}
