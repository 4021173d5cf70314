/*
 * Menu callback that opens the bet dialog on the room held by the RoomMenuAction given at
 * construction; it runs each time its menu entry is chosen.
 */
package unnamed;

import calrarel.CalraRel;

final class BetAction implements ActionCommand {
    private RoomMenuAction menu;

    BetAction(RoomMenuAction roommenuaction) {
        menu = roommenuaction;
    }

    public final void execute() {
        menu.room.showBetDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhc");
    }

    public static void staticSuperCleaningRoutine() {}

    static {
        CalraRel.classLoaded("bhc");
    }
}
