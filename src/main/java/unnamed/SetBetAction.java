/*
 * Settings-menu entry that, when run, reaches the room through the menu that created it and opens
 * the room's bet editor.
 */
package unnamed;

import calrarel.CalraRel;

final class SetBetAction implements Action
{
	private SettingsMenuAction	menu;

	static
	{
		CalraRel.classLoaded("bsv");
	}

	SetBetAction(SettingsMenuAction menu)
	{
		this.menu = menu;
	}

	public final void run()
	{
		menu.room.editBet();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bsv");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
