/*
 * When the owning panel has a phone number, asks the platform to dial it. Otherwise it updates the
 * UI according to the connection state and sends command 5.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class CallPhoneAction implements ActionCommand {

		
		private ConnectionPanel owner;

		static {
			CalraRel.classLoaded("beq");
		}

		CallPhoneAction(ConnectionPanel mainScreen) 
		{
			owner = mainScreen;
		}
		
		public void execute() {
			if(!owner.phoneNumber.equals(""))
			{
				try {
					GameSession.midlet.platformRequest("tel:" + owner.phoneNumber);
				} catch (ConnectionNotFoundException e) {
					e.printStackTrace();
				}
			}
			else 
			{
				// If not yet connected, shows the connecting notice and hides everything; if
				// already connected, it only hides the menu. Command 5 is sent in both cases.
				if(!ServerConnection.getInstance().connected)
				{
					GameManager.showInfo("Đang kết nối");
					GameManager.hideAll();
				}
				else 
				{
					GameManager.hideMenu();
				}
				NetworkClient.getInstance().sendCommand((byte) 5, null);
			}
			
		}

		public static void staticClinitSuperClone() {
			CalraRel.classLoaded("beq");
		}

		public static void staticSuperCleaningRoutine() {}
		


}
