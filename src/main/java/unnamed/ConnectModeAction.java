/*
 * Switches the owning connection panel into connect mode. It disables the call and offline
 * entries, enables the connect entry, makes its index the current mode, and then calls updateMenu.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectModeAction implements ActionCommand{

	private ConnectionPanel owner;

	static {
		CalraRel.classLoaded("beo");
	}

	ConnectModeAction(ConnectionPanel mainScreen) 
	{
		owner = mainScreen;
	}

	public void execute() {
		owner.connectMode = true;
		owner.callEntry.enabled = false;
		owner.offlineEntry.enabled = false;
		owner.connectEntry.enabled = true;
		owner.mode = owner.connectEntry.index;
		
		owner.updateMenu();
		
		
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("beo");
	}

	public static void staticSuperCleaningRoutine() {}

	
}
