/*
 * Command that sends its stored option code through the network client. The room and board ids are
 * read from GameScreen3's static fields when execute runs, not when the command is built.
 */
package unnamed;

import calrarel.CalraRel;

final class SendOptionAction implements ActionCommand {
    private final int option;

    SendOptionAction(GameScreen3 gamescreen3, int i) {
        option = i;
    }

    public final void execute() {
        NetworkClient.getInstance().sendAction(GameScreen3.roomId, GameScreen3.boardId, option);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhe");
    }

    public static void staticSuperCleaningRoutine() {}

    static {
        CalraRel.classLoaded("bhe");
    }
}
