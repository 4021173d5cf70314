/*
 * Closes the menu, asks the platform to open the stored URL, then destroys the MIDlet.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class OpenUrlAndExitAction implements Action {
   
   private final String url;

   static {
      CalraRel.classLoaded("bnn");
   }

   OpenUrlAndExitAction(ExitPromptAction2 prompt, String url) {
      this.url = url;
   }

   public final void run() {
      try {
         AppMain.dismissMenu();
         // If platformRequest throws ConnectionNotFoundException, notifyDestroyed is skipped, the
         // trace is printed and the MIDlet keeps running with the menu already closed.
         MidletApp.midlet.platformRequest(this.url);
         MidletApp.midlet.notifyDestroyed();
      } catch (ConnectionNotFoundException e) {
         e.printStackTrace();
      }

   }
   
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnn");
    }
    public static void staticSuperCleaningRoutine() {}
}
