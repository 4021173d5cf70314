/*
 * Passes the call to the owning connection panel's refresh method. The panel is fixed at
 * construction and must not be null.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction implements ActionCommand{

	private ConnectionPanel owner;

	static {
		CalraRel.classLoaded("bev");
	}

	RefreshAction(ConnectionPanel mainScreen) 
	{
		owner = mainScreen;
	}

	public void execute() 
{
		owner.refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bev");
	}

	public static void staticSuperCleaningRoutine() {}

	
}
