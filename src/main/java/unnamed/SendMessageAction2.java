/*
 * Sends the stored title and message through GameSession.sendMessage with one command for success
 * and one for failure, then refreshes the message list.
 */
package unnamed;

import calrarel.CalraRel;

final class SendMessageAction2 implements ActionCommand
{
    private final String title;
    private final String message;
    
    static {
        CalraRel.classLoaded("ys");
    }
    
    SendMessageAction2(final MessageStream messageStream, final String title, final String message) {
        super();
        this.title = title;
        this.message = message;
    }
    
    public final void execute() {
        GameSession.sendMessage(this.title, this.message, new ShowSuccessAction2(this), new ShowSendFailAction(this));
        // The refresh runs right after sendMessage returns, not from either callback.
        AppScreen.refreshMessages();
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ys");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
