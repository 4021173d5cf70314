/*
 * Turns connect mode off on the owning panel but sets the same entry flags as connect mode. Call
 * and offline are disabled, connect is enabled and made current, and then updateMenu is called.
 */
package unnamed;

import calrarel.CalraRel;

final class OfflineModeAction implements ActionCommand{

	private ConnectionPanel owner;

	static {
		CalraRel.classLoaded("bep");
	}

	OfflineModeAction(ConnectionPanel mainScreen) 
	{
		owner = mainScreen;
	}

	public void execute() {
		owner.connectMode = false;
		owner.callEntry.enabled = false;
		owner.offlineEntry.enabled = false;
		owner.connectEntry.enabled = true;
		owner.mode = owner.connectEntry.index;
		
		owner.updateMenu();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bep");
	}

	public static void staticSuperCleaningRoutine() {}

	
}
