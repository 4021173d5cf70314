/*
 * Action that only closes the current dialog through AppMain.closeDialog when run; it takes no
 * constructor arguments and keeps no state.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToMenuCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqr");
    }

    public final void run()
    {
        AppMain.closeDialog();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqr");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
