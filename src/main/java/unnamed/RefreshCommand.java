/*
 * Action that, when run, calls refresh on the login form given to its constructor.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqo");
    }

	RefreshCommand(LoginForm form)
	{
		owner = form;
	}

    private LoginForm owner;
    
    public final void run()
    {
    	owner.refresh();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqo");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
