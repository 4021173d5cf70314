/*
 * Routes the screen router to the current room mode and level from GameRoom, passing false, then
 * closes the menu.
 */
package unnamed;

import calrarel.CalraRel;

final class NavigateAction implements Action {

   static {
      CalraRel.classLoaded("bnj");
   }

   NavigateAction(ScreenHost host) {
   }

   public final void run() {
      ScreenRouter.router.navigate(GameRoom.roomMode, GameRoom.roomLevel, false);
      AppMain.dismissMenu();
   }
   
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnj");
    }
    public static void staticSuperCleaningRoutine() {}
}
