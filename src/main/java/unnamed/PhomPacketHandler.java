/*
 * Decodes game packets for the current board and passes each decoded event to
 * GameController.instance. handle first reads two bytes, a room id and a board id, and drops the
 * packet with a debug log unless GameRoom.isCurrentBoard accepts them. It then switches on
 * packet.command and reads the fields in the exact wire order that case expects. Any exception
 * while reading or dispatching is printed and swallowed, so a short or malformed packet is
 * ignored.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class PhomPacketHandler implements PacketListener
{
	/**
	 * Shared handler; the only assignment here is staticSuperCleaningRoutine setting it to null.
	 */
	public static PhomPacketHandler instance;
	
	static {
		CalraRel.classLoaded("bka");
	}
	
	@Override
	public final void handle(final Packet2 packet) {
		try {
			if (!GameRoom.isCurrentBoard(packet.reader().readByte(), packet.reader().readByte())) {
				Log.debug("Fail roomID or boardID on Phom");
				return;
			}
			switch (packet.command) {
				case 20: {
					// A deal is a first-turn byte, exactly nine card bytes, then the money and
					// time-limit ints.
					final byte firstTurn = packet.reader().readByte();
					final Vector cards = new Vector();
					for (int i = 0; i < 9; ++i) {
						final byte card = packet.reader().readByte();
						cards.addElement(new Card(card));
					}
					final int money = packet.reader().readInt();
					final int timeLimit = packet.reader().readInt();
					// The lobby and any dialog are closed and GameRoom.prepareGame runs before
					// startGame receives the hand.
					AppMain.lobby.hide();
					AppMain.closeDialog();
					GameRoom.prepareGame();
					GameController.instance.startGame(firstTurn, cards, money, timeLimit);
					return;
				}
				case 21: {
					final int fromId = packet.reader().readInt();
					final int toId = packet.reader().readInt();
					final byte card = packet.reader().readByte();
					final byte status = packet.reader().readByte();
					AppMain.closeDialog();
					GameController.instance.onCardPlayed(fromId, toId, card, status);
					return;
				}
				case 49: {
					final int playerId = packet.reader().readInt();
					final int seconds = packet.reader().readInt();
					GameController.instance.onTurnChanged(playerId, seconds);
					return;
				}
				case 51: {
					// The four scores must be read to move past them; only money and groups go to
					// showResult.
					final int[] scores = new int[4];
					for (int i = 0; i < 4; ++i) {
						scores[i] = packet.reader().readInt();
					}
					final int[] money = new int[4];
					for (int i = 0; i < 4; ++i) {
						money[i] = packet.reader().readInt();
					}
					final int[][] groups = new int[4][11];
					for (int i = 0; i < 4; ++i) {
						for (int j = 0; j < 11; ++j) {
							groups[i][j] = -1;
						}
					}
					int row = 0;
					int column = 0;
					// -1 ends the cards of one player
					while (packet.reader().available() > 0) {
						final byte card;
						// A -1 moves to the next row, capped at row 3, so further separators
						// restart the last row. For example, bytes 5, 6, -1, 7 give row 0 = {5, 6}
						// and row 1 = {7}, with other slots left at -1.
						if ((card = packet.reader().readByte()) == -1) {
							if (row < 3) {
								++row;
							}
							column = 0;
							continue;
						}
						groups[row][column] = card;
						// The column stops at 10, so cards past the eleventh overwrite the row's
						// last slot.
						if (column < 10) {
							++column;
						}
					}
					AppMain.closeDialog();
					GameController.instance.showResult(money, groups);
					return;
				}
				case 62: {
					final byte turnPlayer = packet.reader().readByte();
					final int playerId = packet.reader().readInt();
					final int deckSize = packet.reader().readInt();
					final int remainingTime = packet.reader().readInt();
					final int[][] hands = new int[4][4];
					final int[][] taken = new int[4][3];
					for (int i = 0; i < 4; ++i) {
						for (int j = 0; j < 4; ++j) {
							hands[i][j] = -1;
							if (j < 3) {
								taken[i][j] = -1;
							}
						}
					}
					int row = 0;
					int column = 0;
					// up to three cards per player, ended early by -2 or -1
					for (int player = 0; player < 4; ++player) {
						byte card;
						// The loop condition consumes the terminator; after three cards no further
						// byte is read for that player.
						for (int j = 0; j < 3 && ((card = packet.reader().readByte()) != -2 && card != -1); ++j) {
							taken[player][j] = card;
						}
					}
					while (packet.reader().available() > 0) {
						final byte card = packet.reader().readByte();
						// In the hand section a -1 advances the row only while row < 3; in row 3 a
						// -1 is stored as a card value.
						if (row < 3 && card == -1) {
							++row;
							column = 0;
							continue;
						}
						hands[row][column] = card;
						// Columns stop at 3, so a fifth card in a row overwrites the fourth slot.
						if (column < 3) {
							++column;
						}
					}
					GameController.instance.restoreBoard(turnPlayer, playerId, deckSize, hands, taken, remainingTime);
					return;
				}
				case 63: {
					final byte playerIndex = packet.reader().readByte();
					AppMain.closeDialog();
					GameController.instance.onCardDiscarded(playerIndex);
					return;
				}
				case 64: {
					final int playerId = packet.reader().readInt();
					final boolean hasCard = packet.reader().readBoolean();
					// card stays 0 when hasCard is false, and onCardTaken gets hasCard to tell the
					// two cases apart.
					byte card = 0;
					if (hasCard) {
						card = packet.reader().readByte();
					}
					final byte nextTurn = packet.reader().readByte();
					AppMain.closeDialog();
					GameController.instance.onCardTaken(hasCard, card, playerId, nextTurn);
					return;
				}
				case 65: {
					final int playerId = packet.reader().readInt();
					final boolean hasPhom = packet.reader().readBoolean();
					final boolean finished = packet.reader().readBoolean();
					// The scores are read to advance the stream but are not passed on.
					final int[] scores = new int[4];
					for (int i = 0; i < 4; ++i) {
						scores[i] = packet.reader().readInt();
					}
					final int[] cards = new int[12];
					for (int i = 0; i < 12; ++i) {
						cards[i] = -1;
					}
					int count = 0;
					// Every remaining byte becomes a card; more than 12 overruns cards, ends in
					// the catch below and drops the event.
					while (packet.reader().available() > 0) {
						cards[count] = packet.reader().readByte();
						++count;
					}
					AppMain.closeDialog();
					GameController.instance.onPhomShown(hasPhom, cards, finished, playerId);
					return;
				}
				case 67: {
					final boolean hasCard = packet.reader().readBoolean();
					// Here the no-card value is -1, unlike the 0 used for command 64.
					byte card = -1;
					if (hasCard) {
						card = packet.reader().readByte();
					}
					AppMain.closeDialog();
					GameController.instance.onCardDrawn(hasCard, card);
					return;
				}
				case 68: {
					final byte card = packet.reader().readByte();
					AppMain.closeDialog();
					GameController.instance.onCardSent(card);
					return;
				}
				case 69: {
					final int playerId = packet.reader().readInt();
					final int[] money = new int[4];
					// The money values are read to advance the stream; only playerId is passed on.
					for (int i = 0; i < 4; ++i) {
						money[i] = packet.reader().readInt();
					}
					GameController.instance.onPlayerFinished(playerId);
					return;
				}
				case 70: {
					// The int is read and discarded before the game is stopped.
					packet.reader().readInt();
					GameController.instance.onGameStopped();
					break;
				}
				// Unknown commands are ignored once the two header bytes have matched.
				default: {
					break;
				}
			}
			return;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bka");
	}
	
	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
