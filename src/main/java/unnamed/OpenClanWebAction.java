/*
 * Asks the platform to open the clan web page, with the user's name and clan id in the query, then
 * ends the MIDlet. If the platform cannot open the page, the exception is caught and the app keeps
 * running.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class OpenClanWebAction implements ActionCommand {
	static {
		CalraRel.classLoaded("bdq");
	}

	public final void execute() {
		try {
			GameSession.midlet.platformRequest("http://portal.example/clan.php?username=" + GameSession.user.name + "&clanid=" + GameSession.user.clan.id);
			GameSession.midlet.notifyDestroyed();
		} catch (ConnectionNotFoundException e) {
		}

	}

	OpenClanWebAction(ClanScreen screen) {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
