/*
 * Resets a board in a fixed order: deactivates it through GameBoard.setActive, drops pending,
 * stores a copy from GameBoard.copyState in saved, then sets current to defaultMode.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetStateAction2 implements ActionCommand
{
    private GameBoard board;
    
    static {
        CalraRel.classLoaded("yo");
    }
    
    ResetStateAction2(final GameBoard board) {
        super();
        this.board = board;
    }
    
    public final void execute() {
        GameBoard.setActive(this.board, false);
        this.board.pending = null;
        // The copy is taken after deactivation and after pending is cleared.
        this.board.saved = GameBoard.copyState(this.board);
        this.board.current = this.board.defaultMode;
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yo");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
