/*
 * Action that resets a GameScreen2 to its top menu. It closes and drops the sub-menu, rebuilds the
 * menu through buildMenu and puts the selection back at defaultIndex.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetStateAction implements Action
{
	private GameScreen2 screen;
	
	static {
		CalraRel.classLoaded("bkh");
	}
	
	ResetStateAction(GameScreen2 screen)
	{
		this.screen = screen;
	}
	
	@Override
	public final void run()
	{
		GameScreen2.setSubMenuOpen(screen, false);
		screen.subMenu = null;
		screen.menu = GameScreen2.buildMenu(this.screen);
		screen.selectedIndex = screen.defaultIndex;
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bkh");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
