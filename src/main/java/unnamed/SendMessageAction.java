/*
 * Action that sends one text message to a fixed recipient through MidletApp.sendSms; the PanelView
 * constructor argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class SendMessageAction implements Action
{
	private final String recipient;
	private final String message;
	
	static {
		CalraRel.classLoaded("bkl");
	}
	
	SendMessageAction(final PanelView panelView, final String recipient, final String message)
	{
		this.recipient = recipient;
		this.message = message;
	}
	
	@Override
	public final void run()
	{
		// Both outcome actions are handed to sendSms, and the loading indicator is shown after the
		// send has been started.
		MidletApp.sendSms(this.recipient, this.message, new ShowSuccessAction(this), new ShowSendFailedAction(this));
		AppMain.showLoading();
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bkl");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
