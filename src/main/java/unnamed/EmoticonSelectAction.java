package unnamed;

import calrarel.CalraRel;

/**
 * The picker's "Chọn": sends the chosen emoticon's text, then hands the frame back to the screen
 * under the picker (as CommitAndSelectAction does for EmoticonPanel).
 */
final class EmoticonSelectAction implements ActionCommand
{
	private final EmoticonPicker picker;

	static {
		CalraRel.classLoaded("EmoticonSelectAction");
	}

	EmoticonSelectAction(EmoticonPicker picker)
	{
		this.picker = picker;
	}

	public final void execute()
	{
		Navigator.current.navigate(Texts.choices[EmoticonPicker.getSelected()]);
		picker.parent.handleInput();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("EmoticonSelectAction");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
