/*
 * Opens the shared popup menu with two entries, GPRS first and Wifi second; their actions clear or
 * set the global useWifi flag. A new list and new actions are built each time it runs.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class NetworkSelectAction implements ActionCommand{

	private ConnectionPanel owner;

	static {
		CalraRel.classLoaded("ben");
	}

	NetworkSelectAction(ConnectionPanel mainScreen) 
	{
		owner = mainScreen;
	}

	public void execute() 
	{
		ConnectionPanel instance = owner;
		Vector items = new Vector();
		
		items.addElement(new ActionEntry("GPRS", new GprsChoiceAction(instance)));
		items.addElement(new ActionEntry("Wifi", new WifiChoiceAction(instance)));
		
		GameManager.popupMenu.show(items, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ben");
	}

	public static void staticSuperCleaningRoutine() {}

}
