/*
 * Decodes incoming Tien Len game packets and passes each to the game room, the static
 * TienLenHandler callbacks or the screens. Every payload starts with a room byte and a board byte
 * that must match the current GameScreen3 before the command number decides how the rest is read.
 * initialize must run first to create the shared instance, and the cleanup routine drops it again.
 * Reads follow the server's field order exactly, and a failed read ends that packet while keeping
 * the steps already applied.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class PacketHandler2 implements PacketListener2 {
    public static PacketHandler2 instance;
    private static TienLenHandler handler;

    public static void initialize() {
        instance = new PacketHandler2();
        handler = new TienLenHandler();
    }

    /**
     * The cast runs here, outside the catch in handlePacket, so a Packet2 that is not a Packet
     * throws ClassCastException to the caller.
     */
    public final void handle(Packet2 packet) { handlePacket((Packet) packet); }

    public final void handlePacket(Packet packet) {
        try {
            byte roomId = packet.getReader().readByte();
            byte boardId = packet.getReader().readByte();
            // A mismatch is logged and the packet dropped, so packets for another room or board
            // have no effect.
            if (!GameScreen3.isValid(roomId, boardId)) {
                DebugLog.log("Fail roomID or boardID on Tien Len");
                return;
            }
            switch (packet.command) {
                case 51: {
                    int x = packet.getReader().readInt();
                    byte type = packet.getReader().readByte();
                    int y = packet.getReader().readInt();
                    int turnTime = packet.getReader().readInt();
                    GameRoom.instance.onTurn(x, type, y, turnTime);
                    break;
                }

                case 53: {
                    DealData dealInfo;
                    (dealInfo = new DealData()).id = packet.getReader().readInt();
                    dealInfo.cards = new byte[13];
                    int i = 0;
                    try {
                        for (; i < 13; i++)
                            dealInfo.cards[i] = packet.getReader().readByte();

                    } catch (Exception ex) {
                        dealInfo.cards = null;
                    }
                    TienLenHandler.onDeal(dealInfo);
                    break;
                }

                case 20: {
                    byte bet = packet.getReader().readByte();
                    Vector cards = new Vector();
                    for (int x = 0; x < 13; x++)
                        cards.addElement(new ItemEntry(packet.getReader().readByte()));

                    int turnId = packet.getReader().readInt();
                    AppScreen.gameScreen.clear();
                    AppScreen.refresh();
                    // Validity is checked again after the screen clear and refresh, before the
                    // board is reset and the round started.
                    if (GameScreen3.isValid(roomId, boardId)) {
                        GameScreen3.resetBoard();
                        GameRoom.instance.onRoundStart(turnId, bet, cards);

                        // When the 13 cards just read equal the room's handCards after
                        // onRoundStart, a command-53 packet holding only the room and board bytes
                        // is sent back. A failed write is ignored and the packet still goes out.
                        if (CardUtil.sameCards(cards, GameRoom.instance.handCards)) {
                            PacketSender sender = PacketSender.instance;
                            Packet protocolpacket = new Packet((byte) 53);
                            try {
                                protocolpacket.getWriter().writeByte(roomId);
                                protocolpacket.getWriter().writeByte(boardId);
                            } catch (Exception e) {
                            }
                            sender.server.send(protocolpacket);
                        }
                    }
                    break;
                }

                case 49: {
                    int turnId = packet.getReader().readInt();
                    int winMoney = packet.getReader().readInt();
                    boolean ready = packet.getReader().readBoolean();
                    AppScreen.lobby.showGame();

                    GameRoom.instance.onReady(turnId, winMoney, ready);

                    break;
                }

                case 21: {
                    int seed = packet.getReader().readInt();
                    // The length is a signed byte, so at most 127 cards fit. A negative value
                    // makes the array allocation throw, and the outer catch reports it.
                    byte length = packet.getReader().readByte();
                    byte[] cardsArray = new byte[length];
                    for (int i = 0; i < length; i++)
                        cardsArray[i] = packet.getReader().readByte();

                    int timeout = packet.getReader().readInt();
                    AppScreen.lobby.showGame();
                    // waiting is set before onCards, so the room already sees it during that call.
                    GameRoom.instance.waiting = true;

                    GameRoom.instance.onCards(seed, cardsArray, timeout);

                    // Here return has the same effect as break, since nothing follows the switch.
                    return;
                }

                case 50:
                    // A body with nothing after the ids is passed on as -1 and null, so the
                    // handler can tell it apart from a real update.
                    if (packet.getReader().available() > 0) {
                        int x = packet.getReader().readInt();
                        byte count = packet.getReader().readByte();
                        byte prev[] = new byte[count];
                        for (int i = 0; i < count; i++)
                            prev[i] = packet.getReader().readByte();
                        TienLenHandler.onBoardUpdate(x, prev);
                    } else {
                        TienLenHandler.onBoardUpdate(-1, null);
                    }
                    break;

                case 54: {
                    String msg = packet.getReader().readUTF();
                    GameRoom.instance.onChat(msg);
                    break;
                }

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhf");
    }

    public static void staticSuperCleaningRoutine() {
        // Clearing both fields means initialize must be called again before instance is used.
        instance = null;
        handler = null;
    }

    static {
        CalraRel.classLoaded("bhf");
    }
}
