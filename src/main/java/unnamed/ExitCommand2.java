/*
 * Action that ends the application by calling notifyDestroyed on the MIDlet instance, with no
 * saving or confirmation step first.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitCommand2
    implements Action
{

    static
    {
        CalraRel.classLoaded("bpz");
    }

    ExitCommand2(ConfirmExitAction2 confirmexitaction)
    {
    }

    public final void run()
    {
    	MidletApp.instance.notifyDestroyed();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpz");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
