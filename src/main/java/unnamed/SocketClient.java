/*
 * Process-wide socket client created in the static block. connect starts a SocketConnector thread,
 * and send queues packets on a PacketQueue. writePacket frames each packet as a command byte, a
 * 2-byte big-endian length and the body. Once encrypted is set, the command byte and, for packets
 * with a body, the length and body bytes are XORed with a cycling key. closeStreams resets the
 * key, flags and streams.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

public final class SocketClient {

	private static SocketClient instance;

	static {
		CalraRel.classLoaded("bqk");
		instance = new SocketClient();
	}

	private final PacketQueue sender = new PacketQueue(this);
	private SocketConnection socket;
	private DataOutputStream output;
	public DataInputStream input;
	public Thread readerThread;
	private Thread thread;
	public PanelView listener;

	@SuppressWarnings("unused")
	private int bytesSent;

	public boolean connected;
	public boolean connecting;
	public int retries;

	/**
	 * encrypted, key and the two key positions form the cipher state; both positions index into
	 * key and are reset to 0 by closeStreams.
	 */
	boolean encrypted;
	public byte[] key = null;
	private byte writeKeyPos;
	private byte readKeyPos;

	public static boolean paused;

	public static SocketClient getInstance() {
		return instance;
	}

	public final boolean isConnected() {
		return connected;
	}

	public final void setListener(PanelView panelview) {
		listener = panelview;
	}

	public final void connect(String URL) {

		// A connect call is ignored while a connection is up or being made; otherwise encryption
		// is turned off and the socket cleared before the connector thread starts.
		if (connected || connecting) 
			return;
		
		encrypted = false;
		socket = null;
		thread = new Thread(new SocketConnector(this, URL));
		thread.start();
	}

	public final void send(Packet2 packet) {
		sender.enqueue(packet);
	}

	/**
	 * Synchronized so that whole packets from different threads are not interleaved on the stream;
	 * write errors are only printed and are not reported to the caller.
	 */
	private synchronized void writePacket(Packet2 packet) {
		byte[] data = packet.toBytes();
		try {
			if (encrypted) {
				byte b = packet.command;
				b = encryptByte(b);
				output.writeByte(b);
			} else
				output.writeByte(packet.command);

			if (data != null) {
				int i = data.length;
				if (encrypted) {
					// The length is split high byte first to match writeShort's big-endian order,
					// so 300 becomes 0x01 then 0x2C, each XORed.
					byte b1 = (byte) (i >> 8);
					b1 = encryptByte(b1);
					output.writeByte(b1);
					b1 = (byte) i;
					b1 = encryptByte(b1);
					output.writeByte(b1);
				} else
					output.writeShort(i);

				// The body is XORed in place inside the array returned by toBytes.
				if (encrypted)
					for (int k = 0; k < data.length; k++) {
						byte b2 = data[k];
						b2 = encryptByte(b2);
						data[k] = b2;
					}

				output.write(data);
				bytesSent += 5 + data.length;
			} else {
				output.writeShort(0);
				bytesSent += 5;
			}
			output.flush();
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
		}
	}

	// XOR with the session key, cycling through it
	private byte encryptByte(byte b) {
		// e.g. with key {7, 9}, bytes 1, 1, 1 become 6, 8, 6 as the position runs 0, 1, 0.
		b = (byte) (key[readKeyPos++] & 0xff ^ b & 0xff);
		if (readKeyPos >= key.length)
			readKeyPos %= key.length;

		return b;
	}

	public final void disconnect() {
		closeStreams();
	}

	private void closeStreams() {
		// Resetting both positions means the next key is used from index 0.
		key = null;
		writeKeyPos = 0;
		readKeyPos = 0;
		try {
			connected = false;
			connecting = false;
			// Each is closed and let go even when closing another threw.
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				socket = null;
			}
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				output = null;
			}

			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				input = null;
			}

			readerThread = null;
			System.gc();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	static SocketConnection getSocket(SocketClient socketclient) {
		return socketclient.socket;
	}

	static void setSocket(SocketClient socketclient, SocketConnection socketconnection) {
		socketclient.socket = socketconnection;
	}

	static void setOutput(SocketClient socketclient, DataOutputStream dataoutputstream) {
		socketclient.output = dataoutputstream;
	}

	static PacketQueue getSender(SocketClient socketclient) {
		return socketclient.sender;
	}

	static void sendPacket(SocketClient socketclient, Packet2 packet) {
		socketclient.writePacket(packet);
	}

	static void closeConnection(SocketClient socketclient) {
		socketclient.closeStreams();
	}

	static byte encryptByteFor(SocketClient socketclient, byte b) {
		// Same cycling XOR as encryptByte, but it advances writeKeyPos, a separate position that
		// keeps its own place in the key.
		b = (byte) (socketclient.key[socketclient.writeKeyPos++] & 0xff ^ b & 0xff);
		if (socketclient.writeKeyPos >= socketclient.key.length)
			socketclient.writeKeyPos %= socketclient.key.length;

		return b;
	}

	long connectTime;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqk");
		instance = new SocketClient();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
		paused = false;
	}
}
