/*
 * Action that only closes the current dialog through AppMain.closeDialog; the PanelView passed to
 * the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMainMenuAction implements Action
{
	static {
		CalraRel.classLoaded("bkm");
	}
	
	ShowMainMenuAction(final PanelView panelView)
	{
	}
	
	@Override
	public final void run()
	{
		AppMain.closeDialog();
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bkm");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
