/*
 * Action handed to the exit confirmation dialog; when run, it ends the application through
 * notifyDestroyed without saving any state.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitConfirmCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqc");
    }

    ExitConfirmCommand(ExitPromptCommand exitpromptcommand)
    {
    }

    public final void run()
    {
    	MidletApp.instance.notifyDestroyed();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqc");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
