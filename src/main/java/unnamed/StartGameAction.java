/*
 * Starts the game by calling startGame on the room screen this command was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class StartGameAction implements ActionCommand {

    private GameScreen3 room;

    static {
        CalraRel.classLoaded("bdu");
    }

    StartGameAction(GameScreen3 room) {
        this.room = room;
    }

    public final void execute() {
        this.room.startGame();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
