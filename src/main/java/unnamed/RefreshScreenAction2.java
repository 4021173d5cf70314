/*
 * Holds a GameBoard from the constructor and calls its refresh method when executed. The board is
 * not checked for null.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshScreenAction2 implements ActionCommand
{
    private GameBoard board;
    
    static {
        CalraRel.classLoaded("yq");
    }
    
    RefreshScreenAction2(final GameBoard board) {
        super();
        this.board = board;
    }
    
    public final void execute() {
        this.board.refresh();
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yq");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
