/*
 * Decodes Phom table packets and hands each decoded result to the shared PhomScreen.instance.
 * handlePacket first reads two leading bytes and checks them with GameScreen3.isValid, logging and
 * dropping the packet when they fail. It then switches on packet.command, reads that command's
 * fields in a fixed order and calls one PhomScreen method; most cases clear the popup first.
 * Unknown commands are ignored, and any exception while reading is printed and swallowed, so a
 * packet that breaks off early makes no screen call for its case.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class PhomPacketHandler2 implements PacketListener2
{
    /**
     * Static handle that staticSuperCleaningRoutine sets back to null.
     */
    public static PhomPacketHandler2 instance;
    
    static {
        CalraRel.classLoaded("yh");
    }
    
    /**
     * Casts to Packet before handling; a Packet2 that is not a Packet throws here, outside both
     * try blocks.
     */
    public final void handle(Packet2 packet) { handlePacket((Packet) packet); }

    public final void handlePacket(final Packet packet) {
        try {
            // Every case reads its fields right after these two bytes, so each case relies on
            // data() keeping its read position across calls.
            if (!GameScreen3.isValid(packet.data().readByte(), packet.data().readByte())) {
                MathUtil.log("Fail roomID or boardID on Phom");
                return;
            }
        }
        catch (final Exception e) {
            // A failure while reading the two bytes aborts the packet before any case runs.
            e.printStackTrace();
            return;
        }
        try {
            switch (packet.command) {
                case 70: {
                    // The int is read only to step past it; its value is dropped before the game
                    // resets.
                    packet.data().readInt();
                    PhomScreen.instance.resetGame();
                    return;
                }
                case 63: {
                    // One result byte goes to endGame, after the popup is cleared.
                    final byte code = packet.data().readByte();
                    AppScreen.clearPopup();
                    PhomScreen.instance.endGame(code);
                    return;
                }
                case 20: {
                    // Reads a dealer byte, exactly nine card bytes wrapped as ItemEntry, then two
                    // ints. For example, dealer 2, nine cards, then 100 and 5 give dealCards(2, a
                    // nine-entry Vector, 100, 5).
                    final byte dealer = packet.data().readByte();
                    final Vector hand = new Vector();
                    for (int i = 0; i < 9; ++i) {
                        final byte card = packet.data().readByte();
                        hand.addElement(new ItemEntry(card));
                    }
                    final int firstValue = packet.data().readInt();
                    final int secondValue = packet.data().readInt();
                    // The view refresh, the popup clear and GameScreen3.prepareGame all run before
                    // dealCards, in this order.
                    AppScreen.phomView.refresh();
                    AppScreen.clearPopup();
                    GameScreen3.prepareGame();
                    PhomScreen.instance.dealCards(dealer, hand, firstValue, secondValue);
                    return;
                }
                case 65: {
                    // Reads a player id, two flags and four ints; the four ints only step past
                    // their bytes and are not passed on.
                    final int playerId = packet.data().readInt();
                    final boolean firstFlag = packet.data().readBoolean();
                    final boolean secondFlag = packet.data().readBoolean();
                    final int[] values = new int[4];
                    for (int i = 0; i < 4; ++i) {
                        values[i] = packet.data().readInt();
                    }
                    // Slots the packet does not fill stay -1.
                    final int[] cards = new int[12];
                    for (int i = 0; i < 12; ++i) {
                        cards[i] = -1;
                    }
                    int count = 0;
                    // Every remaining byte is a card. For example, three trailing bytes fill
                    // cards[0..2] and leave cards[3..11] at -1; more than 12 bytes index past the
                    // array and the outer catch prints the error.
                    while (packet.data().available() > 0) {
                        cards[count] = packet.data().readByte();
                        ++count;
                    }
                    AppScreen.clearPopup();
                    PhomScreen.instance.drawCard(firstFlag, cards, secondFlag, playerId);
                    return;
                }
                case 64: {
                    // The card byte is present only when the flag is true. Otherwise card stays 0
                    // and the next-turn byte follows the flag directly.
                    final int playerId = packet.data().readInt();
                    final boolean hasCard = packet.data().readBoolean();
                    byte card = 0;
                    if (hasCard) {
                        card = packet.data().readByte();
                    }
                    final byte nextTurn = packet.data().readByte();
                    AppScreen.clearPopup();
                    PhomScreen.instance.discardCard(hasCard, card, playerId, nextTurn);
                    return;
                }
                case 62: {
                    // Reads a seat and three ints, then two card tables prefilled with -1: taken
                    // holds up to 3 cards per player and melds up to 4 per row.
                    final byte seat = packet.data().readByte();
                    final int firstValue = packet.data().readInt();
                    final int secondValue = packet.data().readInt();
                    final int thirdValue = packet.data().readInt();
                    final int[][] melds = new int[4][4];
                    final int[][] taken = new int[4][3];
                    // One pass fills both tables, using col < 3 for the narrower taken rows.
                    for (int row = 0; row < 4; ++row) {
                        for (int col = 0; col < 4; ++col) {
                            melds[row][col] = -1;
                            if (col < 3) {
                                taken[row][col] = -1;
                            }
                        }
                    }
                    // row and col track the write position in melds across the whole trailing
                    // stream.
                    int row = 0;
                    int col = 0;
                    // each player's list ends early on -2 or -1
                    for (int player = 0; player < 4; ++player) {
                        for (int slot = 0; slot < 3; ++slot) {
                            final byte card = packet.data().readByte();
                            // The terminator is consumed but not stored. A player with three cards
                            // has no terminator read, so the next byte already starts the next
                            // player's list.
                            if (card == -2 || card == -1) {
                                break;
                            }
                            taken[player][slot] = card;
                        }
                    }
                    // -1 moves on to the next player's cards
                    while (packet.data().available() > 0) {
                        final byte card = packet.data().readByte();
                        // Once row reaches 3, a -1 is stored as a card instead of advancing. col
                        // stops at 3, so extra cards overwrite the last slot. Example: 5, 6, -1, 7
                        // gives melds[0] = {5, 6, -1, -1} and melds[1][0] = 7.
                        if (row < 3 && card == -1) {
                            ++row;
                            col = 0;
                        }
                        else {
                            melds[row][col] = card;
                            if (col < 3) {
                                ++col;
                            }
                        }
                    }
                    // The third int goes last in the call, after the two tables.
                    PhomScreen.instance.showMeld(seat, firstValue, secondValue, melds, taken, thirdValue);
                    return;
                }
                case 68: {
                    // One card byte goes to pickCard, after the popup is cleared.
                    final byte card = packet.data().readByte();
                    AppScreen.clearPopup();
                    PhomScreen.instance.pickCard(card);
                    return;
                }
                case 67: {
                    final boolean hasCard = packet.data().readBoolean();
                    // card defaults to -1 when the flag is false, unlike case 64, where it
                    // defaults to 0.
                    byte card = -1;
                    if (hasCard) {
                        card = packet.data().readByte();
                    }
                    AppScreen.clearPopup();
                    PhomScreen.instance.knock(hasCard, card);
                    return;
                }
                case 21: {
                    // Two ints, then two seat bytes, passed to updateTurn in the order read.
                    final int firstValue = packet.data().readInt();
                    final int secondValue = packet.data().readInt();
                    final byte firstSeat = packet.data().readByte();
                    final byte secondSeat = packet.data().readByte();
                    AppScreen.clearPopup();
                    PhomScreen.instance.updateTurn(firstValue, secondValue, firstSeat, secondSeat);
                    return;
                }
                case 49: {
                    // Unlike most cases, this one leaves the popup open.
                    final int firstValue = packet.data().readInt();
                    final int secondValue = packet.data().readInt();
                    PhomScreen.instance.showResult(firstValue, secondValue);
                    return;
                }
                case 51: {
                    // Two blocks of four ints are read. Only the second block reaches showBoard;
                    // the first only steps past its bytes.
                    final int[] firstScores = new int[4];
                    for (int i = 0; i < 4; ++i) {
                        firstScores[i] = packet.data().readInt();
                    }
                    final int[] scores = new int[4];
                    for (int i = 0; i < 4; ++i) {
                        scores[i] = packet.data().readInt();
                    }
                    // Each of the four hands holds up to 11 cards, prefilled with -1.
                    final int[][] hands = new int[4][11];
                    for (int i = 0; i < 4; ++i) {
                        for (int j = 0; j < 11; ++j) {
                            hands[i][j] = -1;
                        }
                    }
                    int player = 0;
                    int slot = 0;
                    // -1 moves on to the next player's cards
                    while (packet.data().available() > 0) {
                        byte card;
                        // player stops at 3, so extra -1 markers after the fourth hand only reset
                        // slot, and slot stops at 10, so extra cards overwrite the last slot.
                        // Example: 3, -1, 4, 9 gives hands[0][0] = 3 and hands[1] starting 4, 9,
                        // -1.
                        if ((card = packet.data().readByte()) == -1) {
                            if (player < 3) {
                                ++player;
                            }
                            slot = 0;
                        }
                        else {
                            hands[player][slot] = card;
                            if (slot < 10) {
                                ++slot;
                            }
                        }
                    }
                    AppScreen.clearPopup();
                    PhomScreen.instance.showBoard(scores, hands);
                    return;
                }
                case 69: {
                    // The four ints after the id only step past their bytes; only the id reaches
                    // removePlayer.
                    final int playerId = packet.data().readInt();
                    final int[] values = new int[4];
                    for (int i = 0; i < 4; ++i) {
                        values[i] = packet.data().readInt();
                    }
                    PhomScreen.instance.removePlayer(playerId);
                    return;
                }
                default: {
                    // Unknown commands read nothing and call nothing.
                    break;
                }
            }
        }
        catch (final Exception e) {
            // Exceptions from any case are printed and dropped; a failure partway through a case
            // skips that case's screen call.
            e.printStackTrace();
        }
    }
    
    /**
     * Repeats the static initializer's class-load report.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yh");
    }
    
    /**
     * Drops the static instance reference.
     */
    public static void staticSuperCleaningRoutine() {
        PhomPacketHandler2.instance = null;
    }
}
