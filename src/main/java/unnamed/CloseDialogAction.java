/*
 * Sends the board's state through the shared NetworkClient when GameBoard.isReady accepts the
 * board, then hides AppScreen.popup.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseDialogAction implements ActionCommand
{
    private GameBoard board;
    
    static {
        CalraRel.classLoaded("yg");
    }
    
    CloseDialogAction(final GameBoard board) {
        super();
        this.board = board;
    }
    
    public final void execute() {
        if (GameBoard.isReady(this.board)) {
            NetworkClient.instance().send(this.board.state);
        }
        // Hiding runs whether or not anything was sent, so the popup closes even when the board is
        // not ready.
        AppScreen.popup.hide();
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yg");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
