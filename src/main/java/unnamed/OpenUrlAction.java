/*
 * Closes the menu and asks the platform to open the stored URL, leaving the MIDlet running.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class OpenUrlAction implements Action {
   private final String url;

   static {
      CalraRel.classLoaded("bnl");
   }

   OpenUrlAction(ExitPromptAction2 prompt, String url) {
      this.url = url;
   }

   public final void run() {
      // The menu is dismissed before the request, so it is closed even when platformRequest throws
      // and the exception is only printed.
      AppMain.dismissMenu();

      try {
         MidletApp.midlet.platformRequest(this.url);
      } catch (ConnectionNotFoundException e) {
         e.printStackTrace();
      }

   }
   
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnl");
    }
    public static void staticSuperCleaningRoutine() {}
}
