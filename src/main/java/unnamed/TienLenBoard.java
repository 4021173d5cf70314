package unnamed;

import calrarel.CalraRel;

/**
 * The Tien Len board: the cards last played on it and the player who played them, and the
 * whole hand a player showed for an instant win. The Tien Len room draws them.
 */
public class TienLenBoard
{
	/** The last cards played, null when the board is clear, and who played them (-1 none). */
	public static byte[] cards;
	public static int playerId = -1;
	/** The instant-win hand shown with the id of its player, null when none. */
	public static byte[] shownHand;
	public static int shownPlayerId = -1;

	static {
		CalraRel.classLoaded("TienLenBoard");
	}

	/** Made when a Tien Len table is joined (the packet handlers' init); the table comes with it. */
	public TienLenBoard()
	{
		// Only the first board makes the room. A later one keeps the GameRoom.instance already
		// there, with its hand and lines.
		if (GameRoom.instance == null) {
			GameRoom.instance = new TienLenRoom();
		}
	}

	/** The cards now on the board; -1 and null clear it for a new round. */
	public static void applyMove(int player, byte[] move)
	{
		playerId = player;
		cards = move;
		// Only the user's own non-null move is taken out of the hand. A clear (null) or another
		// player's move changes only the board.
		if (move != null && player == MidletApp.user.id) {
			GameRoom.instance.played(move);
		}
	}

	/** A player won at once with the whole dealt hand; it is shown to the table. */
	public static void applyDeal(TienLenDeal deal)
	{
		showHand(deal.playerId, deal.cards);
	}

	/** Shows a player's whole hand; a hand cut short (null) is announced without its cards. */
	public static void showHand(int player, byte[] hand)
	{
		shownPlayerId = player;
		shownHand = hand;
		// The message names the player even when hand is null, so a hand cut short is still
		// announced.
		GameRoom.instance.showMessage(GameController.nameOf(player) + " tới trắng");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("TienLenBoard");
	}

	public static void staticSuperCleaningRoutine()
	{
		// Puts back the values the fields start with: no board, no shown hand and no owner (-1).
		cards = null;
		playerId = -1;
		shownHand = null;
		shownPlayerId = -1;
	}
}
