package unnamed;

import calrarel.CalraRel;

/**
 * The OK of the result list: leaves it through the controller's refresh, as RefreshAction2 does
 * for ResultPanel.
 */
final class ResultOkAction implements ActionCommand
{
	static {
		CalraRel.classLoaded("ResultOkAction");
	}

	ResultOkAction(ResultListScreen screen)
	{
	}

	public final void execute()
	{
		// The screen passed in is not kept; leaving goes through AppScreen.refresh alone.
		AppScreen.refresh();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ResultOkAction");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
