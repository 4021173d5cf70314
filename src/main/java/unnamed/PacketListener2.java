package unnamed;

/**
 * A game's packet handler, given each incoming packet of its game.
 */
public interface PacketListener2 {
	void handlePacket(Packet packet);
}
