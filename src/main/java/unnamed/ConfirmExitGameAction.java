/*
 * Shows a yes/no prompt asking whether to exit the game; accepting it runs an ExitGameAction built
 * from this action.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmExitGameAction implements ActionCommand {
   static {
      CalraRel.classLoaded("beb");
   }

   public final void execute() {
      AppScreen.showConfirm("Bạn có muốn thoát game không ?", new ExitGameAction(this));
   }

   ConfirmExitGameAction(GameEngine engine) {
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("beb");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
