package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import calrarel.CalraRel;

/**
 * One protocol packet: a type byte and a payload. An outgoing packet is written through writer();
 * an incoming one is read through reader(), over the received bytes.
 */
public class Packet2 {
	/** The type byte, under both names the files use. */
	public byte command;
	/**
	 * Both fields are set together in each constructor, so either can be read.
	 */
	public byte type;

	private byte[] payload;
	private ByteArrayOutputStream buffer;
	private DataOutputStream output;
	private DataInputStream input;

	static {
		CalraRel.classLoaded("Packet2");
	}

	/**
	 * An outgoing packet: it starts with an empty buffer and no payload.
	 */
	public Packet2(byte type) {
		this.command = this.type = type;
		buffer = new ByteArrayOutputStream();
		output = new DataOutputStream(buffer);
	}

	/**
	 * A received packet: it has no buffer, so writer() returns null and the put methods throw
	 * NullPointerException.
	 */
	public Packet2(byte type, byte[] data) {
		this.command = this.type = type;
		payload = data;
	}

	/** The same stream on every call, so successive reads walk through the payload. */
	public final synchronized DataInputStream reader() {
		if (input == null) {
			// On an outgoing packet this takes the bytes written so far; later writes never reach
			// this reader.
			input = new DataInputStream(new ByteArrayInputStream(toBytes()));
		}
		return input;
	}

	public final DataOutputStream writer() {
		return output;
	}

	/** The payload: what has been written so far, or the received bytes. */
	public final synchronized byte[] toBytes() {
		if (buffer != null) {
			// toByteArray copies, so changing the result leaves the buffer as it was.
			return buffer.toByteArray();
		}
		return payload;
	}

	/**
	 * Ends writing: the bytes written so far stay as the payload (a queued packet is sent later)
	 * and the write streams are released.
	 */
	public final synchronized void clear() {
		if (buffer == null) {
			return;
		}
		// Called twice, the second call returns at the check above, and the payload stays.
		payload = buffer.toByteArray();
		try {
			output.close();
		} catch (IOException e) {
		}
		// From here on, writer() is null, so only reads remain.
		buffer = null;
		output = null;
	}

	/** Writes a byte; the buffer in memory never fails, so the packet comes back for the next field. */
	public final Packet2 putByte(int value) {
		try {
			output.writeByte(value);
		} catch (IOException e) {
		}
		return this;
	}

	public final Packet2 putInt(int value) {
		try {
			output.writeInt(value);
		} catch (IOException e) {
		}
		return this;
	}

	public final Packet2 putText(String value) {
		try {
			// writeUTF puts a 2-byte length before the bytes, so "ab" takes 4 bytes.
			output.writeUTF(value);
		} catch (IOException e) {
		}
		return this;
	}

	public final DataInputStream data() {
		return reader();
	}

	public final DataOutputStream getOutput() {
		return writer();
	}

	public final void release() {
		clear();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Packet2");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
