/*
 * Clears the session, then either opens a help page and quits or continues the session, depending
 * on the session's provider, and finally closes the menu.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class ProviderHelpAction implements Action {

    static {
        CalraRel.classLoaded("bni");
    }
    
    ProviderHelpAction(MenuHost host) {
    }
    
    public final void run() {
       AppMain.session.clearSession();
       // Without a provider, open the help page and quit; otherwise resume the session
       if(AppMain.session.provider.equals("")) {
          try {
             MidletApp.midlet.platformRequest("http://wap.gameportal.example/faqs.php?provider=" + 0);
             // The MIDlet is destroyed only when the request returns; on
             // ConnectionNotFoundException the trace is printed and execution falls through.
             MidletApp.midlet.notifyDestroyed();
          } catch (ConnectionNotFoundException e) {
             e.printStackTrace();
          }
       } else {
          AppMain.session.continueSession();
       }

       // Runs on both branches, including after a failed request.
       AppMain.dismissMenu();
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bni");
    }
    public static void staticSuperCleaningRoutine() {}
}
