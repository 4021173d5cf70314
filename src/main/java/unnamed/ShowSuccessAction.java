/*
 * Action that shows a fixed success notice through AppMain.showMessage; the SendMessageAction
 * passed to its constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSuccessAction implements Action
{
	static {
		CalraRel.classLoaded("bkk");
	}
	
	ShowSuccessAction(final SendMessageAction sendMessageAction)
	{
	}
	
	@Override
	public final void run()
	{
		AppMain.showMessage("Thành công");
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bkk");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
