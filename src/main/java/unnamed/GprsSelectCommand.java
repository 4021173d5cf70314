/*
 * Action behind the network menu's GPRS entry; it clears AppMain.useWifi, the counterpart of the
 * Wifi entry that sets it.
 */
package unnamed;

import calrarel.CalraRel;

final class GprsSelectCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqb");
    }

    GprsSelectCommand(LoginForm logincanvas)
    {
    }

    public final void run()
    {
        AppMain.useWifi = false;
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqb");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
