package unnamed;

import calrarel.CalraRel;

/**
 * The picker's "Đóng": hands the frame back to the screen under the picker (as CommitAction does
 * for EmoticonPanel).
 */
final class CloseEmoticonAction implements ActionCommand
{
	private final EmoticonPicker picker;

	static {
		CalraRel.classLoaded("CloseEmoticonAction");
	}

	CloseEmoticonAction(EmoticonPicker picker)
	{
		this.picker = picker;
	}

	public final void execute()
	{
		picker.parent.handleInput();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("CloseEmoticonAction");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
