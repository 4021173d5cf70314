/*
 * Marks a board busy, sets its state flag from the shared GameBoard.FLAGS table at the index given
 * at construction, then calls GameBoard.update.
 */
package unnamed;

import calrarel.CalraRel;

final class SetFlagAction implements ActionCommand
{
    private GameBoard board;
    private final int index;
    
    static {
        CalraRel.classLoaded("yp");
    }
    
    SetFlagAction(final GameBoard board, final int index) {
        super();
        this.board = board;
        this.index = index;
    }
    
    public final void execute() {
        GameBoard.setBusy(this.board, true);
        // An index outside FLAGS throws here, after the board is already marked busy.
        this.board.state.flag = GameBoard.FLAGS[this.index];
        GameBoard.update(this.board);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yp");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
