package unnamed;

import calrarel.CalraRel;

/**
 * The chip row under the name the bet offer actions use: OK places the chosen chip's bet, the
 * middle key asks for another amount.
 */
public final class ChipSelectScreen extends Deck
{
	static {
		CalraRel.classLoaded("ChipSelectScreen");
	}

	public ChipSelectScreen()
	{
		// Left places the bet; the amount typed through the middle key goes through
		// BetAmountAction instead.
		button = new ActionEntry("Đặt", new AcceptOfferAction(this));
		closeButton = new ActionEntry("Bỏ chọn", new ResetSelectionAction(this));
		// Another amount, typed: BetAmountAction refuses one over the player's money.
		secondaryButton = new ActionEntry("Nhập", new ActionCommand() {
			public void execute() {
				GameManager.textInput.show("Tiền cược", new BetAmountAction(null), TextField2.MODE_NUMBER);
			}
		});
	}

	public static void setSelected(ChipSelectScreen screen, int index)
	{
		selectChip(screen, index);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ChipSelectScreen");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
