/*
 * Action that saves the backdrop's current state through MidletApp.saveState and only then
 * notifies the platform that the MIDlet has been destroyed.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitAfterSaveCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bql");
    }

    ExitAfterSaveCommand(LoginForm logincanvas)
    {
    }

    public final void run()
    {
        MidletApp.saveState(AppMain.backdrop.getState());
        MidletApp.instance.notifyDestroyed();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bql");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
