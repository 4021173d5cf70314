/*
 * Sends a choose-slot request for the current static room and board ids with the stored index,
 * then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class ChooseSlotAction implements ActionCommand {
   /**
    * Passed to the server unchanged.
    */
   private final int roomIndex;

   static {
      CalraRel.classLoaded("bdx");
   }

   public final void execute() {
      NetworkClient.getInstance().chooseSlot(GameScreen3.roomId, GameScreen3.boardId, this.roomIndex);
      AppScreen.closeDialog();
   }

   ChooseSlotAction(GameScreen3 screen, int roomIndex) {
      this.roomIndex = roomIndex;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bdx");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
