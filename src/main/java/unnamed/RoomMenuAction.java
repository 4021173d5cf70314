/*
 * Builds the room settings menu on demand. Each execute creates fresh ActionEntry objects whose
 * commands point back to this action, and through its room field to the GameScreen3, then installs
 * them on the shared app menu.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class RoomMenuAction implements ActionCommand {
    final GameScreen3 room;

    RoomMenuAction(GameScreen3 gamescreen3) {
        room = gamescreen3;
    }

    public final void execute() {
        Vector vector = new Vector();
        ActionEntry betEntry;
        ActionEntry playerCountEntry;
        ActionEntry passwordEntry;
        betEntry = new ActionEntry("\u0110\u1eb7t ti\u1ec1n c\u01b0\u1ee3c", new BetAction(this));
        playerCountEntry = new ActionEntry("\u0110\u1eb7t s\u1ed1 ng\u01b0\u1eddi", new PlayerCountAction(this));
        passwordEntry = new ActionEntry("\u0110\u1eb7t m\u1eadt kh\u1ea9u", new ResumeGameAction(this));
        vector.addElement(betEntry);
        // The player-count entry is skipped when maxPlayers is 0, so the menu then has two entries
        // instead of three, and the last entry moves up to index 1.
        if (RoomController.getInstance().maxPlayers != 0)
            vector.addElement(playerCountEntry);
        vector.addElement(passwordEntry);
        AppScreen.menu.setItems(vector, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhd");
    }

    public static void staticSuperCleaningRoutine() {}

    static {
        CalraRel.classLoaded("bhd");
    }
}
