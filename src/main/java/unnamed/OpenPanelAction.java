/*
 * Opens the game screen held by AppScreen when run; the engine passed to the constructor is not
 * stored.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenPanelAction implements ActionCommand {
   static {
      CalraRel.classLoaded("bdz");
   }

   public final void execute() {
      AppScreen.gameScreen.open();
   }

   OpenPanelAction(GameEngine engine) {
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bdz");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
