/*
 * Action that starts a request through AppMain, then asks the NetworkSender singleton to send
 * pending data; it does not store the Menu argument.
 */
package unnamed;

import calrarel.CalraRel;

final class NetworkAction implements Action {
    static {
        CalraRel.classLoaded("bma");
    }

    NetworkAction(Menu menu) {
    }

    public final void run() {
        AppMain.beginRequest();

        // The singleton is looked up again on each run rather than kept in a field.
        NetworkSender sender = NetworkSender.getInstance();

        sender.sendPending();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bma");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
