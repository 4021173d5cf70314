/*
 * Decodes game packets for one room and board. handle casts each incoming packet and passes it on.
 * Every packet starts with a room byte and a board byte that must pass GameScreen3.isValid. Type
 * 51 carries hands, results and amounts for four players and hands them to the game board. Other
 * types are ignored, and any exception is printed and dropped.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class PacketHandler implements PacketListener2 {
   public static PacketHandler instance;

   public final void handle(Packet2 packet) { handleMessage((Packet) packet); }

   public final void handleMessage(Packet packet) {
      try {
         // Java evaluates arguments left to right, so the first byte read is the room id and the
         // second is the board id.
         if(!GameScreen3.isValid(packet.reader().readByte(), packet.reader().readByte())) {
            MathUtil.log("Fail roomID or boardID on Cao");
            return;
         }

         switch(packet.type) {
            case 51:
               {
                  Vector[] hands = new Vector[4];
                  byte[] results = new byte[4];
                  int[] amounts = new int[4];

                  for(byte player = 0; player < 4; ++player) {
                     hands[player] = new Vector();
                     byte item = -1;

                     // up to three items per player, -1 ends the list early
                     for(byte count = 0; count < 3 && (item = packet.reader().readByte()) != -1; ++count) {
                        hands[player].addElement(new ItemEntry(item, true));
                     }

                     // item is not -1 here only when three items were read, so the result and
                     // amount follow a full hand. For example, bytes 5, 7, 9, then a result byte
                     // and an int, give that hand; a lone -1 gives an empty hand with result and
                     // amount 0.
                     if(item != -1) {
                        results[player] = packet.reader().readByte();
                        amounts[player] = packet.reader().readInt();
                     }
                  }

                  AppScreen.closeDialog();
                  GameBoard.instance.setBoard(hands, results, amounts);
                  return;
               }
            default:
               break;
         }
         return;
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }
   }

   public static void staticSuperCleaningRoutine() {
      instance = null;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bdt");
   }

   static {
      CalraRel.classLoaded("bdt");
   }
}
