/*
 * Adds a character-name input field to the shared menu and makes that menu active; submitting the
 * field runs a NameSubmitAction that holds this action.
 */
package unnamed;

import calrarel.CalraRel;

final class CharacterNameAction implements ActionCommand {
	/**
	 * NameSubmitAction reaches the clan screen through this field.
	 */
	final ClanScreen owner;

	static {
		CalraRel.classLoaded("bdm");
	}

	CharacterNameAction(ClanScreen owner) {
		this.owner = owner;
	}

	public final void execute() {
		AppScreen.menu.addInput("Tên nhân vật: ", new NameSubmitAction(this), TextField2.MODE_NAME);
		AppScreen.activeMenu = AppScreen.menu;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdm");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
