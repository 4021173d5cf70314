/*
 * Holds the signed-in player as one PlayerInfo under three static names and sends an SMS through
 * sendSms with ActionCommand callbacks; the static block and staticClinitSuperClone build that
 * state, staticSuperCleaningRoutine drops it.
 */
package unnamed;

import calrarel.CalraRel;

/** MidletApp under the name GameSession; the signed-in player as PlayerInfo (current / player / user). */
public final class GameSession extends MidletApp {
	public static PlayerInfo current, player, user;

	static {
		CalraRel.classLoaded("GameSession");
		current = player = user = new PlayerInfo();
		current.starIcon = current.stars;
	}

	public static void sendMessage(String to, String text, final ActionCommand ok, final ActionCommand fail) {
		// ok and fail become Actions whose run calls execute; which one runs is left to sendSms.
		sendSms(to, text, new Action() {
			public void run() {
				ok.execute();
			}
		}, new Action() {
			public void run() {
				fail.execute();
			}
		});
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("GameSession");
		current = player = user = new PlayerInfo();
		current.starIcon = current.stars;
	}

	public static void staticSuperCleaningRoutine() {
		current = player = user = null;
	}
}
