/*
 * Action that calls reload() on the GameScreen2 given at construction; the screen is dereferenced
 * directly, so it must not be null.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshScreenAction implements Action
{
	private GameScreen2 screen;
	
	static {
		CalraRel.classLoaded("bkj");
	}
	
	RefreshScreenAction(GameScreen2 screen)
	{
		this.screen = screen;
	}
	
	@Override
	public final void run()
	{
		this.screen.reload();
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bkj");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
