/*
 * Action that, when run, clears the application's current popup by setting AppMain.popup to null.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearWaitCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqe");
    }

    public final void run()
    {
        AppMain.popup = null;
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqe");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
