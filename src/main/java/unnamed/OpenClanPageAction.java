/*
 * Opens the clan web page for the signed-in player, with the player's username and guild id in the
 * query, then ends the MIDlet.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class OpenClanPageAction
implements Action {
	static {
		CalraRel.classLoaded("bpj");
	}

	OpenClanPageAction(GuildMenu guildMenu) {
	}

	public final void run() {
		// When the platform cannot open it, the app keeps running.
		try {
			MidletApp.midlet.platformRequest(new StringBuffer("http://wap.clanportal.example/clan.php?username=").append(MidletApp.player.username).append("&clanid=").append(MidletApp.player.guild.id).toString());
			MidletApp.midlet.notifyDestroyed();
			return;
		}
		catch (ConnectionNotFoundException e) {
			return;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
