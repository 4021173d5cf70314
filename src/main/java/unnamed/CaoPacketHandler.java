/*
 * Decodes incoming Cao packets. Each body starts with a room byte and a board byte, which
 * GameRoom.isValid must accept. Only type 51 is acted on: it builds four hands, each with a type
 * byte and an int value, closes the dialog and passes them to Dealer.instance.showResult. Any
 * exception while reading is printed and the packet is dropped.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class CaoPacketHandler
implements PacketListener {
	/**
	 * Shared handle, set back to null by staticSuperCleaningRoutine.
	 */
	public static CaoPacketHandler instance;

	static {
		CalraRel.classLoaded("bpm");
	}

	public final void handle(Packet2 packet) { onPacket(packet); }

	public final void onPacket(Packet2 packet) {
		try {
			if (!GameRoom.isValid(packet.data().readByte(), packet.data().readByte())) {
				Log.warn("Fail roomID or boardID on Cao");
				return;
			}
			switch (packet.type) {
				case 51: {
					Vector[] hands = new Vector[4];
					byte[] types = new byte[4];
					int[] values = new int[4];
					for (byte i = 0; i < 4; i++) {
						hands[i] = new Vector();
						byte card = -1;
						// up to 3 cards per hand, -1 ends the hand early
						for (byte j = 0; j < 3 && (card = packet.data().readByte()) != -1; j++) {
							hands[i].addElement(new Card(card, true));
						}
						// A hand ended by -1 keeps type and value 0. Only a full three-card hand
						// is followed by its type byte and int, so cards 5, 7, -1 consume three
						// bytes and nothing more.
						if (card == -1) continue;
						types[i] = packet.data().readByte();
						values[i] = packet.data().readInt();
					}
					AppMain.closeDialog();
					Dealer.instance.showResult(hands, types, values);
					return;
				}
				default:
					break;
			}
			return;
		}
		catch (Exception exception) {
			exception.printStackTrace();
			return;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpm");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
