/*
 * Builds small command packets and passes them to the SocketClient singleton, which is taken once
 * per instance. Each send method writes a new Packet2 with its own type byte into the shared
 * packet field. It then writes the command and sub-command bytes, plus an int value in one
 * variant, and calls flush. If a write fails, the error is printed and the packet is still
 * flushed, possibly without every field.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public final class PacketSender2 {
    private SocketClient transport = SocketClient.getInstance();
    private Packet2 packet;

    public static PacketSender2 instance;

    static {
        CalraRel.classLoaded("blm");
    }

    /**
     * Sends and then releases whichever packet a send method last built, so it needs packet to
     * have been set first.
     */
    private void flush() {
        this.transport.send(this.packet);
        this.packet.release();
    }

    public final void sendCommandWithValue(byte cmdId, byte subCmdId, int value) {
        this.packet = new Packet2((byte)21);

        try {
            this.packet.getOutput().writeByte(cmdId);
            this.packet.getOutput().writeByte(subCmdId);
            this.packet.getOutput().writeInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.flush();
    }

    public final void sendCommand(byte cmdId, byte subCmdId) {
        this.packet = new Packet2((byte)49);

        try {
            this.packet.getOutput().writeByte(cmdId);
            this.packet.getOutput().writeByte(subCmdId);
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.flush();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blm");
    }

    // Clears static state when the instance is unloaded.
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
