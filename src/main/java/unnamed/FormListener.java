/*
 * Reacts to both of the add-friend form's commands by first putting the game canvas back on the
 * display; only OK with a typed number goes on to build and run an SMS action carrying the
 * player's nick.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;
import calrarel.FakeDisplay;

/**
 * AddFriendForm's listener: either command brings the game back; OK also sends the invitation SMS
 * to the number typed in the field.
 */
final class FormListener implements CommandListener {
	/**
	 * Compared by identity with the command that fires, so any other command only leaves the form.
	 */
	private final Command okCommand;
	private final TextField field;

	static {
		CalraRel.classLoaded("FormListener");
	}

	FormListener(AddFriendForm form, Command okCommand, TextField field) {
		this.okCommand = okCommand;
		this.field = field;
	}

	public final void commandAction(Command command, Displayable displayable) {
		// Runs before the check, so Cancel and an empty OK both simply return to the game.
		FakeDisplay.getDisplay(MidletApp.instance).setCurrent(GameCanvas.instance);
		if (command == this.okCommand && this.field.getString().length() > 0) {
			new SendMessageAction(null, this.field.getString(),
					"Moi ban vao choi game bai cung minh, nick cua minh la " + MidletApp.user.name).run();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("FormListener");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
