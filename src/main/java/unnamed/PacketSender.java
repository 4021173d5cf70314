/*
 * Builds and sends a type-21 packet for a team: an actor byte, a pet byte, then the code byte of
 * each of the first 13 entries of the vector. The packet goes out through the shared connection.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class PacketSender {

	private ServerConnection connection;
	/** The connection under the name PacketHandler2 sends through. */
	ServerConnection server = ServerConnection.getInstance();
	private Packet packet;
	
	public static PacketSender instance;

	static {
		CalraRel.classLoaded("beu");
	}
	
	public PacketSender() {
		connection = ServerConnection.getInstance();
	}
	
	
	public final void sendTeam(Vector team, byte actor, byte pet)
	{
		packet = new Packet((byte) 21);
		try {
			packet.output().writeByte(actor);
			packet.output().writeByte(pet);
			
			// The vector must hold at least 13 ItemEntry objects. With fewer, elementAt throws,
			// and the catch prints the error without sending.
			for(int i = 0; i < 13; i++)
			{
				ItemEntry e = (ItemEntry)team.elementAt(i);
				packet.output().writeByte(e.code);
			}
			
			connection.send(packet);
			
			packet.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("beu");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
