/*
 * Settings-menu entry that, when run, reaches the room through its creating menu and opens that
 * room's player-count editor.
 */
package unnamed;

import calrarel.CalraRel;

final class SetPlayerCountAction implements Action
{
	private SettingsMenuAction	menu;

	static
	{
		CalraRel.classLoaded("bsu");
	}

	SetPlayerCountAction(SettingsMenuAction menu)
	{
		this.menu = menu;
	}

	public final void run()
	{
		menu.room.editPlayerCount();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bsu");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
