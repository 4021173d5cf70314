/*
 * Action that shows a fixed notice, through AppMain.showMessage, that the message could not be
 * sent; its constructor argument is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSendFailedAction implements Action
{
	static {
		CalraRel.classLoaded("bkn");
	}
	
	ShowSendFailedAction(final SendMessageAction sendMessageAction)
	{
	}
	
	@Override
	public final void run()
	{
		AppMain.showMessage("Không thể gửi tin");
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bkn");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
