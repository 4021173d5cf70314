package unnamed;

import calrarel.CalraRel;

/**
 * The picker's "Chọn": CommitAndSelectAction, on the emoticon panel that is the picker's twin.
 */
final class EmoticonSelectAction implements ActionCommand
{
	static {
		CalraRel.classLoaded("EmoticonSelectAction");
	}

	EmoticonSelectAction(EmoticonPicker picker)
	{
	}

	public final void execute()
	{
		// The picker argument is not kept. Each run builds a new CommitAndSelectAction on the
		// panel's singleton.
		new CommitAndSelectAction(EmoticonPanel.getInstance()).run();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("EmoticonSelectAction");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
