/*
 * Action that calls refresh() on the GameScreen2 held since construction; the screen is
 * dereferenced directly and must be non-null.
 */
package unnamed;

import calrarel.CalraRel;

final class ScreenRefreshAction implements Action
{
	private GameScreen2 screen;
	
	static {
		CalraRel.classLoaded("bkb");
	}
	
	ScreenRefreshAction(GameScreen2 screen)
	{
		this.screen = screen;
	}
	
	@Override
	public final void run()
	{
		this.screen.refresh();
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bkb");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
