/*
 * Acts on a URL according to kind: 0 shows a confirmation menu whose items wrap the URL in
 * OpenUrlAndExitAction and either OpenUrlOnlyAction or OpenUrlAction, 1 opens the URL and destroys
 * the MIDlet, and 2 opens it and then dismisses the menu. Any other kind does nothing.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class ExitPromptAction2 implements Action {

    private final byte kind;
    private final String url;

    static {
        CalraRel.classLoaded("bno");
    }

    ExitPromptAction2(MenuHost host, byte kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    public final void run() {
        OpenUrlAndExitAction openExit = new OpenUrlAndExitAction(this, this.url);
        if (this.kind == 0) {
            // AppMain.exitRequired picks one of two menu layouts; both offer the exiting action
            // and a non-exiting one.
            if (AppMain.exitRequired) {
                AppMain.menuHost.show("Một số máy cần thoát game để thực hiện thao tác này. bạn muốn thoát không?",
                        null,
                        new MenuItem("Thoát", openExit),
                        new MenuItem("Không", new OpenUrlOnlyAction(this, this.url)));
            }
            else {
                AppMain.menuHost.show("Một số máy cần thoát game để thực hiện thao tác này. bạn muốn thoát không?",
                        new MenuItem("Thoát", openExit),
                        new MenuItem("", openExit),
                        new MenuItem("Không", new OpenUrlAction(this, this.url)));
            }
        }
        else if (this.kind == 1) {
            try {
                // notifyDestroyed is reached only if platformRequest returns; a
                // ConnectionNotFoundException is printed and the MIDlet keeps running.
                MidletApp.midlet.platformRequest(this.url);
                MidletApp.midlet.notifyDestroyed();
            }
            catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
        }
        else if (this.kind == 2) {
            try {
                MidletApp.midlet.platformRequest(this.url);
            }
            catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }

            // Placed after the catch, so the menu closes whether or not the request succeeded.
            AppMain.dismissMenu();
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bno");
    }
    public static void staticSuperCleaningRoutine() {}
}
