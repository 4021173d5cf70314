package unnamed;

import calrarel.CalraRel;

/**
 * The panel's message entry: asks for the text, then sends it to the whole guild (guild
 * members) or to the selected player. The entry opens the input with a second command that
 * holds the receiver and sends on OK.
 */
public final class SendClanMailCommand implements ActionCommand {
	/** Receiver id that stands for the whole guild. */
	private static final int WHOLE_GUILD = -1;

	private final ClanPanel2 panel;
	private final boolean submit;
	private final int receiver;

	static {
		CalraRel.classLoaded("SendClanMailCommand");
	}

	SendClanMailCommand(ClanPanel2 panel) {
		this(panel, false, WHOLE_GUILD);
	}

	private SendClanMailCommand(ClanPanel2 panel, boolean submit, int receiver) {
		this.panel = panel;
		this.submit = submit;
		this.receiver = receiver;
	}

	public final void execute() {
		// The second command, made below, sends the typed text to its stored receiver and then
		// closes the input.
		if (this.submit) {
			NetworkSender.getInstance().sendMail(this.receiver, AppScreen.menu.input.getText());
			AppScreen.closeDialog();
			return;
		}
		int to = WHOLE_GUILD;
		// Mode 3 writes to the whole guild; any other mode needs a selected player, and without
		// one no input opens.
		if (this.panel.mode != 3) {
			PlayerInfo player = this.panel.selectedPlayer();
			if (player == null)
				return;
			to = player.id;
		}
		AppScreen.menu.addInput(to == WHOLE_GUILD ? "Tin nhắn toàn bang: " : "Tin nhắn: ",
				new SendClanMailCommand(this.panel, true, to), TextField2.MODE_TEXT);
		AppScreen.activeMenu = AppScreen.menu;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("SendClanMailCommand");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
