/*
 * Action that calls finish() on the GameScreen2 it was built with, passing on no arguments or
 * state of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class ScreenFinishAction implements Action
{
	private GameScreen2 screen;
	
	static {
		CalraRel.classLoaded("bjy");
	}
	
	ScreenFinishAction(GameScreen2 screen)
	{
		this.screen = screen;
	}
	
	@Override
	public final void run()
	{
		this.screen.finish();
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bjy");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
