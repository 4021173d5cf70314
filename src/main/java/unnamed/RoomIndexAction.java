/*
 * Command bound to one GameScreen3 and one index fixed at construction; each execute calls
 * selectIndex on that screen with that same index.
 */
package unnamed;

import calrarel.CalraRel;

final class RoomIndexAction implements ActionCommand {
    private GameScreen3 room;
    private final int index;

    RoomIndexAction(GameScreen3 gamescreen3, int i) {
        room = gamescreen3;
        index = i;
    }

    public final void execute() {
        room.selectIndex(index);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhh");
    }

    public static void staticSuperCleaningRoutine() {}

    static {
        CalraRel.classLoaded("bhh");
    }
}
