/*
 * Opens the shared menu with a GPRS entry and a Wifi entry, each built around the same login form,
 * whose actions clear or set AppMain.useWifi.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class NetworkMenuCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqg");
    }

    NetworkMenuCommand(LoginForm logincanvas)
    {
        container = logincanvas;
    }

    private LoginForm container;
    public final void run()
    {
        LoginForm logincanvas = container;
        Vector items;
        (items = new Vector()).addElement(new MenuItem("GPRS", new GprsSelectCommand(logincanvas)));
        items.addElement(new MenuItem("Wifi", new WifiSelectCommand(logincanvas)));
        AppMain.menu.show(items, 0);
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqg");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
