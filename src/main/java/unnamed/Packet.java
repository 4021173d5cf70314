/*
 * Gives Packet2's reader, writer, payload and clear methods the names other files call. It has the
 * same two constructors: an empty packet to write, or one over received bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import calrarel.CalraRel;

/**
 * The packet under its other name and method names; everything is Packet2's.
 */
public class Packet extends Packet2 {
	static {
		CalraRel.classLoaded("Packet");
	}

	public Packet(byte type) {
		super(type);
	}

	public Packet(byte type, byte[] data) {
		super(type, data);
	}

	/**
	 * Returns the same stream on each call, so reads continue where the last one stopped.
	 */
	public final DataInputStream getReader() {
		return reader();
	}

	public final DataOutputStream getWriter() {
		return writer();
	}

	public final DataOutputStream output() {
		return writer();
	}

	public final byte[] getPayload() {
		return toBytes();
	}

	public final void finish() {
		clear();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Packet");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
