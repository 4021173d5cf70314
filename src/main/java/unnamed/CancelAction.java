/*
 * Runs after the leave-clan confirmation is accepted: it sends the leave-clan request through the
 * shared network client, then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelAction implements ActionCommand {
   static {
      CalraRel.classLoaded("bdy");
   }

   public final void execute() {
      NetworkClient.getInstance().leaveClan();
      AppScreen.closeDialog();
   }

   CancelAction(ConfirmLeaveClanAction confirmAction) {
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bdy");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
