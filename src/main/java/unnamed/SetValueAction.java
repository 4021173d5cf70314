/*
 * Action that marks the screen's settings modified and copies one entry of
 * GameScreen2.valueOptions into settings.value before refreshing the options.
 */
package unnamed;

import calrarel.CalraRel;

final class SetValueAction implements Action
{
	private GameScreen2 screen;
	/**
	 * Position in GameScreen2.valueOptions; it must lie within that array when run() fires.
	 */
	private final int index;
	
	static {
		CalraRel.classLoaded("bki");
	}
	
	SetValueAction(GameScreen2 screen, final int index)
	{
		this.screen = screen;
		this.index = index;
	}
	
	@Override
	public final void run()
	{
		GameScreen2.setModified(this.screen, true);
		this.screen.settings.value = GameScreen2.valueOptions[this.index];
		GameScreen2.refreshOptions(this.screen);
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bki");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
