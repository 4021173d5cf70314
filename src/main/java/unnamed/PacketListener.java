package unnamed;

/**
 * A game's packet handler, given each incoming packet of its game.
 */
public interface PacketListener {
	/**
	 * Called once per packet; its fields are read in order through data() or reader().
	 */
	void handle(Packet2 packet);
}
