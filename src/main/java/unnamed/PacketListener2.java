package unnamed;

/**
 * PacketListener under the name PacketHandler, PacketHandler2 and PhomPacketHandler2 implement.
 */
public interface PacketListener2 extends PacketListener {
}
