/*
 * Deferred command that, when executed, passes the PlayerInfo and integer id stored at
 * construction to the static GameScreen3.updatePlayer. The int is copied at that point, so later
 * changes to the caller's variable do not affect it.
 */
package unnamed;

import calrarel.CalraRel;

final class RoomActionTask implements ActionCommand {
    private GameScreen3 room;
    private final int roomId;
    private final PlayerInfo item;

    RoomActionTask(GameScreen3 gamescreen3, int i, PlayerInfo playerinfo) {
        room = gamescreen3;
        roomId = i;
        item = playerinfo;
    }

    public final void execute() {
        GameScreen3.updatePlayer(roomId, item);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhg");
    }

    public static void staticSuperCleaningRoutine() {}

    static {
        CalraRel.classLoaded("bhg");
    }
}
