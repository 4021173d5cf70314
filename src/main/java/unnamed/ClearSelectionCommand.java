/*
 * Action that, when run, clears the selection of the deck passed to its constructor by setting
 * that deck's selected index to -1.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearSelectionCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqq");
    }

    ClearSelectionCommand(Deck deck)
    {
    	owner = deck;
    }

    private Deck owner;
    public final void run()
    {
    	owner.selectedIndex = -1;
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqq");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
