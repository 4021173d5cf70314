/*
 * Holds a GameBoard from the constructor and calls its showScreen method when executed. The board
 * is not checked for null.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowScreenAction implements ActionCommand
{
    private GameBoard board;
    
    static {
        CalraRel.classLoaded("yi");
    }
    
    ShowScreenAction(final GameBoard board) {
        super();
        this.board = board;
    }
    
    public final void execute() {
        this.board.showScreen();
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yi");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
