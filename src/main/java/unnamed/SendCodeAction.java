/*
 * Sends command code 3 with no payload through the shared network client.
 */
package unnamed;

import calrarel.CalraRel;

final class SendCodeAction implements ActionCommand {
	static {
		CalraRel.classLoaded("bdw");
	}

	public final void execute() {
		NetworkClient.getInstance().sendCommand((byte) 3, null);
	}

	SendCodeAction(GameEngine engine) {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
