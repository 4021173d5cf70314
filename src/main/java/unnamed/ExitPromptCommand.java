/*
 * Action that shows a quit confirmation dialog and hands it an ExitConfirmCommand, which ends the
 * MIDlet when run.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitPromptCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqf");
    }

    ExitPromptCommand(LoginForm logincanvas)
    {
    }

    public final void run()
    {
        AppMain.showConfirm("Bạn có muốn thoát không?", new ExitConfirmCommand(this));
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqf");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
