/*
 * Holds a GameBoard from the constructor and calls its showPanel method when executed. The board
 * is not checked for null.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowPanelAction implements ActionCommand
{
    private GameBoard board;
    
    static {
        CalraRel.classLoaded("yj");
    }
    
    ShowPanelAction(final GameBoard board) {
        super();
        this.board = board;
    }
    
    public final void execute() {
        this.board.showPanel();
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yj");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
