package unnamed;

import calrarel.CalraRel;

/**
 * An entry of the table menu that opens one of the table's own views: the chat input, the
 * emoticons, the players, or one player (by seat).
 */
public final class TableEntryAction implements Action
{
	static final int CHAT = 0;
	static final int EMOTICONS = 1;
	static final int PLAYERS = 2;
	static final int PLAYER = 3;

	private final GameRoom room;
	private final int kind;
	private final int seat;

	static {
		CalraRel.classLoaded("TableEntryAction");
	}

	TableEntryAction(GameRoom room, int kind, int seat)
	{
		this.room = room;
		this.kind = kind;
		this.seat = seat;
	}

	public final void run()
	{
		if (kind == CHAT) {
			room.chat();
		} else if (kind == EMOTICONS) {
			room.showEmoticons();
		} else if (kind == PLAYERS) {
			room.showPlayers();
		} else {
			// Any kind other than the first three, PLAYER included, opens the player at seat.
			room.showPlayer(seat);
		}
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("TableEntryAction");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
