/*
 * Sends a select-slot request for the current static room and board ids.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectSlotAction implements ActionCommand {
   private final int slot;

   static {
      CalraRel.classLoaded("bea");
   }

   public final void execute() {
      // The server receives slot + 2, so slot 0 is sent as 2.
      NetworkClient.getInstance().selectSlot(GameScreen3.roomId, GameScreen3.boardId, this.slot + 2);
   }

   SelectSlotAction(GameScreen3 screen, int slot) {
      this.slot = slot;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bea");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
