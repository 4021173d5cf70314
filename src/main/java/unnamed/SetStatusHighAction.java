/*
 * Marks a board busy, sets its state status to 2, then calls GameBoard.update; SetStatusLowAction
 * differs only in the value it writes.
 */
package unnamed;

import calrarel.CalraRel;

final class SetStatusHighAction implements ActionCommand
{
    private GameBoard board;
    
    static {
        CalraRel.classLoaded("yk");
    }
    
    SetStatusHighAction(final GameBoard board) {
        super();
        this.board = board;
    }
    
    public final void execute() {
        GameBoard.setBusy(this.board, true);
        this.board.state.status = 2;
        GameBoard.update(this.board);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yk");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
