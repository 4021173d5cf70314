/*
 * Builds a command-21 packet holding two leading bytes followed by the values of the first 13
 * cards, and sends it over the shared socket client.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class LineupSender {

	static {
		CalraRel.classLoaded("bqn");
	}

	private SocketClient connection;

	public LineupSender() {
		connection = SocketClient.getInstance();
	}

	public final void sendLineup(Vector cards, byte end1, byte end2) {
		packet = new Packet2((byte) 21);
		try {
			packet.writer().writeByte(end1);
			packet.writer().writeByte(end2);
			// Exactly 13 cards are read, so a vector with fewer throws, the packet is not sent,
			// and the exception is only printed.
			for (int i = 0; i < 13; i++) {
				Card card = (Card) cards.elementAt(i);
				packet.writer().writeByte(card.value);
			}

			connection.send(packet);
			packet.clear();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private Packet2 packet;

	public static LineupSender instance;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqn");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
