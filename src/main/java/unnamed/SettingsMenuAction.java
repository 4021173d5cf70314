/*
 * Builds and shows a room settings popup whose entries each hold this object, so their actions
 * reach the room through its room field.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class SettingsMenuAction implements Action
{
	final GameRoom	room;

	static
	{
		CalraRel.classLoaded("bsw");
	}

	SettingsMenuAction(GameRoom room)
	{
		this.room = room;
	}

	public final void run()
	{
		Vector items = new Vector();

		MenuItem item1 = new MenuItem("Đặt tiền cược", new SetBetAction(this));
		MenuItem item2 = new MenuItem("Đặt số người", new SetPlayerCountAction(this));

		MenuItem item3 = new MenuItem("Đặt mật khẩu", new ResumeAction(this));

		items.addElement(item1);

		// The player-count entry is added only when the game context type is nonzero; with type 0
		// the popup has two entries.
		if (GameContext.getInstance().type != 0)items.addElement(item2);

		items.addElement(item3);
		AppMain.popupMenu.show(items, 0);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bsw");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
