/*
 * Action that calls update() on the GameScreen2 it was built with, passing on no arguments or
 * state of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class ScreenUpdateAction implements Action
{
	private GameScreen2 screen;
	
	static {
		CalraRel.classLoaded("bkc");
	}
	
	ScreenUpdateAction(GameScreen2 screen)
	{
		this.screen = screen;
	}
	
	@Override
	public final void run()
	{
		this.screen.update();
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bkc");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
