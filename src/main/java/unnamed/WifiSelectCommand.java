/*
 * Action behind the network menu's Wifi entry; it sets AppMain.useWifi to true, the counterpart of
 * the GPRS entry that clears it.
 */
package unnamed;

import calrarel.CalraRel;

final class WifiSelectCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqa");
    }

    WifiSelectCommand(LoginForm logincanvas)
    {
    }

    public final void run()
    {
        AppMain.useWifi = true;
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqa");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
