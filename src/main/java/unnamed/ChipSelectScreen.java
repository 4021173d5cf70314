package unnamed;

import calrarel.CalraRel;

/**
 * The chip row under the name the bet offer actions use: OK places the chosen chip's bet.
 */
public final class ChipSelectScreen extends Deck
{
	static {
		CalraRel.classLoaded("ChipSelectScreen");
	}

	public ChipSelectScreen()
	{
		button = new ActionEntry("Đặt", new AcceptOfferAction(this));
		closeButton = new ActionEntry("Bỏ chọn", new ResetSelectionAction(this));
	}

	public static void setSelected(ChipSelectScreen screen, int index)
	{
		setMode(screen, index);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ChipSelectScreen");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
