/*
 * Builds short binary packets and sends them over the ServerConnection obtained at construction.
 * Each public sender replaces the packet field with a fresh Packet carrying its own type byte,
 * writes its payload, then calls send, which transmits and clears it.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public final class MessageSender
{
    private ServerConnection connection;
    private Packet packet;
    public static MessageSender instance;

    static {
        CalraRel.classLoaded("zt");
    }

    /**
     * Shared tail of both senders; relies on packet having been built just before.
     */
    private void send() {
        connection.send(packet);
        packet.clear();
    }

    public MessageSender() {
        connection = ServerConnection.getInstance();
    }

    public final void sendWithInt(final byte b, final byte b2, final int n) {
        packet = new Packet((byte)21);
        try {
            packet.writer().writeByte(b);
            packet.writer().writeByte(b2);
            packet.writer().writeInt(n);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs even when a write threw, since the catch only prints the trace.
        send();
    }

    public final void sendCommand(final byte b, final byte b2) {
        packet = new Packet((byte)49);
        try {
            packet.writer().writeByte(b);
            packet.writer().writeByte(b2);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        send();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zt");
    }

    // Drops static state when the MIDlet is unloaded
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
