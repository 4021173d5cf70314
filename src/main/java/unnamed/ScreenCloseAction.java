/*
 * Action that leaves a GameScreen2: it sends the screen's settings through NetworkSender when the
 * modified flag is set.
 */
package unnamed;

import calrarel.CalraRel;

final class ScreenCloseAction implements Action
{
	private GameScreen2 screen;
	
	static {
		CalraRel.classLoaded("bjz");
	}
	
	ScreenCloseAction(GameScreen2 screen)
	{
		this.screen = screen;
	}
	
	@Override
	public final void run()
	{
		// Only send the settings when something was changed
		if(GameScreen2.isModified(this.screen)) {
			NetworkSender.getInstance().send(this.screen.settings);
		}
		// Navigation back happens after the optional send, whether or not anything was sent.
		AppMain.navigator.back();
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bjz");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
