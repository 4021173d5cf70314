/*
 * Menu callback that opens the player-count dialog on the room held by its RoomMenuAction; that
 * menu adds it only when maxPlayers is nonzero.
 */
package unnamed;

import calrarel.CalraRel;

final class PlayerCountAction implements ActionCommand {
    private RoomMenuAction menu;

    PlayerCountAction(RoomMenuAction roommenuaction) {
        menu = roommenuaction;
    }

    public final void execute() {
        menu.room.showPlayerCountDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhb");
    }

    public static void staticSuperCleaningRoutine() {}

    static {
        CalraRel.classLoaded("bhb");
    }
}
