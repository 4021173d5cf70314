package unnamed;

import calrarel.CalraRel;

/**
 * Menu action that requests the members of the guild identified by the target's icon id.
 */
final class ShowTableInfoAction implements Action
{
	private final GuildInfo target;
	
	static {
		CalraRel.classLoaded("bjx");
	}
	
	ShowTableInfoAction(final PlayerMenu playerMenu, final GuildInfo target)
	{
		this.target = target;
	}
	
	@Override
	public final void run()
	{
		// The instance call runs before the static request; its result is discarded.
		GuildMenu.getInstance();
		GuildMenu.requestMembers(this.target.icon.id);
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bjx");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
