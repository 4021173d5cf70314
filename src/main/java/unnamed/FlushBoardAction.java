/*
 * Holds a GameBoard from the constructor and calls its flush method when executed. The board is
 * not checked for null.
 */
package unnamed;

import calrarel.CalraRel;

final class FlushBoardAction implements ActionCommand
{
    private GameBoard board;
    
    static {
        CalraRel.classLoaded("yf");
    }
    
    FlushBoardAction(final GameBoard board) {
        super();
        this.board = board;
    }
    
    public final void execute() {
        this.board.flush();
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yf");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
