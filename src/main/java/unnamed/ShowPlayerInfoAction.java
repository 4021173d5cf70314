/*
 * Action that requests guild info for the id held in the player's timer icon; the PlayerMenu
 * constructor argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowPlayerInfoAction implements Action
{
	private final Player player;
	
	static {
		CalraRel.classLoaded("bjw");
	}
	
	ShowPlayerInfoAction(final PlayerMenu playerMenu, final Player player)
	{
		this.player = player;
	}
	
	@Override
	public final void run()
	{
		// getInstance() is called first and its result discarded; the request itself goes through
		// the static requestGuildInfo.
		GuildMenu.getInstance();
		GuildMenu.requestGuildInfo(this.player.timer.id);
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bjw");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
