/*
 * Action that opens AppMain's number-mode input dialog for a money transfer, bound to the
 * GuildMenu instance and the chosen player.
 */
package unnamed;

import calrarel.CalraRel;

final class TransferMoneyAction implements Action
{
	private final Player player;
	
	static {
		CalraRel.classLoaded("bjv");
	}
	
	TransferMoneyAction(PlayerMenu playerMenu, Player player)
	{
		this.player = player;
	}
	
	@Override
	public final void run()
	{
		final GuildMenu menu = GuildMenu.getInstance();
		AppMain.inputDialog.show("Chuyển tiền", new TransferMoneyInput(menu, player), TextField2.MODE_NUMBER);
		// The input dialog is made the active dialog after it has been shown.
		AppMain.activeDialog = AppMain.inputDialog;
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bjv");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
