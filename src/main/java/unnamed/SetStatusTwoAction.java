/*
 * Action that marks the screen's settings modified, sets settings.status to 2, then refreshes the
 * options; the modified flag makes ScreenCloseAction send them.
 */
package unnamed;

import calrarel.CalraRel;

final class SetStatusTwoAction implements Action
{
	private GameScreen2 screen;
	
	static {
		CalraRel.classLoaded("bkd");
	}
	
	SetStatusTwoAction(GameScreen2 screen)
	{
		this.screen = screen;
	}
	
	@Override
	public final void run()
	{
		GameScreen2.setModified(this.screen, true);
		this.screen.settings.status = 2;
		GameScreen2.refreshOptions(this.screen);
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bkd");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
