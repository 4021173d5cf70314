/*
 * Sends the owning chat panel's input value with argument 1 when the chat mode is 1 or 2, then
 * hides the menu. Any other mode only hides the menu.
 */
package unnamed;

import calrarel.CalraRel;

final class SendChatAction implements ActionCommand {

	private final ChatPanel owner;

	static {
		CalraRel.classLoaded("bee");
	}

	SendChatAction(ChatScreen chatScreen, ChatPanel chatPanel) {
		this.owner = chatPanel;
	}

	public void execute() {
		if(ChatMode.mode == 1)
		{
			NetworkClient.getInstance().sendCommand(owner.input.value, 1);
		}
		else if(ChatMode.mode == 2) 
		{
			NetworkClient.getInstance().sendCommand(owner.input.value, 1);
		}
		
		GameManager.hideMenu();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bee");
	}

	public static void staticSuperCleaningRoutine() {}

}
