package unnamed;

import calrarel.CalraRel;

/**
 * The chat of the current table: its input line, and the sending of what is typed there to the
 * table (room and table of GameScreen3).
 */
public final class ChatPanel {

	public InputField input;

	static {
		CalraRel.classLoaded("ChatPanel");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ChatPanel");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public ChatPanel() {
		input = new InputField(this);
	}

	public void onSubmit(String text) {
		// Room and board are read at send time, so the text goes to whatever table is current
		// then.
		NetworkSender.getInstance().sendText(GameScreen3.roomId, GameScreen3.boardId, text);
	}

	public void send(String text) {
		onSubmit(text);
	}
}
