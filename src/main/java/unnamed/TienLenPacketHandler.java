/*
 * Decodes Tien Len game packets and routes them to the board or room. Each packet starts with room
 * and board ids, and packets for any other board are logged and dropped. The command byte then
 * picks how the rest is read; unknown commands are ignored, and read errors are caught and
 * printed. init must run before instance is used.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class TienLenPacketHandler implements PacketListener
{
	private static TienLenBoard	gameLogic;
	public static TienLenPacketHandler instance;

	static
	{
		CalraRel.classLoaded("bsy");
	}

	public static void init()
	{
		instance = new TienLenPacketHandler();
		gameLogic = new TienLenBoard();
	}

	/**
	 * The cast sits outside the try, so a Packet2 that is not a Packet throws ClassCastException
	 * to the caller.
	 */
	public final void handle(Packet2 packet) { handlePacket((Packet) packet); }

	public final void handlePacket(Packet packet)
	{
		try
		{

			byte roomID = packet.reader().readByte();
			byte boardID = packet.reader().readByte();

			if (!GameRoom.isCurrent(roomID, boardID))
			{
				Log.print("Fail roomID or boardID on Tien Len");
				return;
			}

			switch (packet.command)
			{
				case 50:
					// A move packet with nothing after the ids reaches applyMove as mover -1 with
					// null data.
					if (packet.reader().available() > 0)
					{
						int moverId = packet.reader().readInt();
						byte moveCount = packet.reader().readByte();
						// The count is a signed byte; a value above 127 reads as negative, the
						// allocation throws and the outer catch prints it.
						byte[] moveData = new byte[moveCount];
						for (int m = 0; m < moveCount; m++)
							moveData[m] = packet.reader().readByte();

						TienLenBoard.applyMove(moverId, moveData);
					} else
					{
						TienLenBoard.applyMove(-1, null);
					}
					break;
				case 49:
					int turnPlayerId = packet.reader().readInt();
					int seconds = packet.reader().readInt();
					boolean newRound = packet.reader().readBoolean();

					AppMain.screen.refresh();
					TienLenRoom.instance.setTurn(turnPlayerId, seconds, newRound);
					break;
				case 20:
					byte turn = packet.reader().readByte();
					Vector hand = new Vector();
					// A deal carries exactly 13 card bytes followed by an int player id.
					for (int i = 0; i < 13; i++)
						hand.addElement(new Card(packet.reader().readByte()));

					int firstId = packet.reader().readInt();

					AppMain.dialog.close();
					AppMain.resetScreen();
					if (GameRoom.isCurrent(roomID, boardID))
					{

						GameRoom.enterGame();
						
						TienLenRoom.instance.deal(firstId, turn, hand);
						// If the dealt hand qualifies under the room's special rules, a command 53
						// request with the room and board ids is sent back; a write failure is
						// ignored and the request is sent anyway.
						if (CardRules.hasSpecialHand(hand,TienLenRoom.instance.specialRules) )
						{
							Packet request = new Packet((byte) 53);
							try
							{
								request.writer().writeByte(roomID);
								request.writer().writeByte(boardID);
							} catch (Exception e)
							{
							}
							Outbox.instance.connection.send(request);
						}
								
					}
					break;
				case 21:
					int playerID = packet.reader().readInt();
					int cardCount = packet.reader().readByte();
					byte[] cardData = new byte[cardCount];
					for (int j = 0; j < cardCount; j++)
						cardData[j] = packet.reader().readByte();

					int pointRemained = packet.reader().readInt();

					AppMain.screen.refresh();
					TienLenRoom.instance.handRevealed = true;
					TienLenRoom.instance.revealHand(playerID, cardData, pointRemained);
					break;

				case 51:
					int resultPlayerId = packet.reader().readInt();
					byte place = packet.reader().readByte();
					int money = packet.reader().readInt();
					int exp = packet.reader().readInt();

					TienLenRoom.instance.showResult(resultPlayerId, place, money, exp);
					break;
				case 53:
					TienLenDeal tienlenDeal = new TienLenDeal();
					tienlenDeal.playerId = packet.reader().readInt();
					tienlenDeal.cards = new byte[13];

					// If fewer than 13 card bytes remain, cards becomes null and applyDeal still
					// receives the player id, rather than the whole packet being dropped.
					try
					{
						for (int k = 0; k < 13; k++)
						{
							tienlenDeal.cards[k] = packet.reader().readByte();
						}
					} catch (Exception e)
					{
						tienlenDeal.cards = null;
					}

					TienLenBoard.applyDeal(tienlenDeal);
					break;
				case 54:
					String message = packet.reader().readUTF();
					TienLenRoom.instance.showMessage(message);
					break;
			}

		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bsy");
	}

	public static void staticSuperCleaningRoutine()
	{
		// Both statics are cleared, so init must run again before packets are handled.
		instance = null;
		gameLogic = null;
	}
}
