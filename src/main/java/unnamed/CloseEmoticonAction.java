package unnamed;

import calrarel.CalraRel;

/**
 * The picker's "Đóng": CommitAction, on the emoticon panel that is the picker's twin.
 */
final class CloseEmoticonAction implements ActionCommand
{
	static {
		CalraRel.classLoaded("CloseEmoticonAction");
	}

	CloseEmoticonAction(EmoticonPicker picker)
	{
	}

	public final void execute()
	{
		// The picker argument is not kept. Each run builds a new CommitAction on the panel's
		// singleton.
		new CommitAction(EmoticonPanel.getInstance()).run();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("CloseEmoticonAction");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
