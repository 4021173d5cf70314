/*
 * Holds the one socket session to the game server. connect starts a background task, send queues
 * packets to a PacketWriter, and flushPacket or writeNow write a packet through writePacket. Each
 * packet is a type byte, a two-byte big-endian length and the payload. When encrypted is set,
 * every one of these bytes is XORed with cipherKey. Reading and writing move through the key with
 * separate indices, and disconnect resets both and drops the key.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

public final class ServerConnection
{
	private static ServerConnection instance;
	private SocketConnection socket;
	private DataOutputStream output;
	public DataInputStream input;
	private final PacketWriter sender;

	private Thread connectThread;
	public Thread workerThread;

	public MessageStream listener;
	public boolean connected;

	public int bytesReceived;
	public boolean connecting;
	private int bytesSent;
	
	boolean encrypted;
	
	/**
	 * The XOR key stream. readKeyIndex and writeKeyIndex are the positions in it for incoming and
	 * outgoing bytes.
	 */
	public byte[] cipherKey = null;
	private byte readKeyIndex;
	private byte writeKeyIndex;
	
	long timestamp;
	public static boolean abandoned;

	static {
		CalraRel.classLoaded("ber");
		// Created when the class loads. After staticSuperCleaningRoutine, getInstance returns null
		// until staticClinitSuperClone runs.
		instance = new ServerConnection();
	}

	public ServerConnection() {
		this.sender = new PacketWriter(this);
	}

	public static ServerConnection getInstance() {
		return instance;
	}

	public final boolean isConnected() {
		return connected;
	}

	public final void setListener(MessageStream listener) {
		this.listener = listener;
	}

	public final void connect(String URL) {
		if (connected || connecting)
			return;

		// Each new connection starts unencrypted.
		encrypted = false;
		
		socket = null;
		
		// Set here, not only in the task's thread, so that a second request before that thread
		// runs does not open a second socket.
		connecting = true;
		connectThread = new Thread(new SocketConnectTask(this, URL));
		connectThread.start();
	}

	/**
	 * Add a packet to the outgoing queue
	 */
	public final void send(Packet packet) {
		this.sender.enqueue(packet);
	}

	/**
	 * Writes one packet to the output, ciphering it when encryption is on.
	 */
	private synchronized void writePacket(Packet packet) {

			// The method is synchronized, so only one thread at a time writes to output on this
			// instance.
			byte[] payload = packet.getPayload();

			try {
				if (encrypted) {
					byte b = cipher(packet.type);
					output.writeByte(b);
				} else {
					output.writeByte(packet.type);
				}
				
				if (payload != null) {
					int len = payload.length;

					if (encrypted) {
						// The length is sent as its high byte and then its low byte, each ciphered
						// separately. For example, 300 gives 1 then 44, the same order writeShort
						// uses.
						byte t = cipher((byte) (len >> 8));
						output.writeByte(t);
						t = cipher((byte) len);
						output.writeByte(t);
					} else {
						output.writeShort(len);
					}

					/* Encrypt */
					if (encrypted) {
						// Overwrites the array returned by getPayload with the ciphered bytes.
						for (int i = 0; i < payload.length; i++) {
							payload[i] = cipher(payload[i]);
						}
					}

					output.write(payload);
					// Adds 5 plus the payload length to the counter. A null payload writes a zero
					// length and adds 5.
					bytesSent += 5 + payload.length;
				} else {
					output.writeShort(0);
					bytesSent += 5;
				}

				output.flush();
			} catch (IOException ioe) {
				// On a write error the packet is dropped after printing the error; the connection
				// is left as it is.
				ioe.printStackTrace();
				return;
			}

	}

	private byte cipher(byte in) {
		// Takes the key byte at writeKeyIndex and then advances. For example, with a 4-byte key
		// and index 3, it uses key[3]; the index becomes 4 and wraps to 0.
		byte out = (byte) ((cipherKey[writeKeyIndex++] & 255) ^ (in & 255));
		
		if (writeKeyIndex >= cipherKey.length) {
			writeKeyIndex %= cipherKey.length;
		}
		
		return out;
	}

	public final void close2() {
		disconnect();
	}

	private void disconnect() {
		// The key and both indices are reset first, so the next session starts at key position 0.
		cipherKey = null;
		readKeyIndex = 0;
		writeKeyIndex = 0;
		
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
			
			workerThread = null;
			
			// Requests garbage collection after the streams and socket are released.
			System.gc();

		} catch (Exception ioe) {
			ioe.printStackTrace();
		}

	}

	static SocketConnection getSocket(ServerConnection connection) {
		return connection.socket;
	}

	static void setSocket(ServerConnection connection, SocketConnection socket) {
		connection.socket = socket;
	}

	static void setOutput(ServerConnection connection, DataOutputStream output) {
		connection.output = output;
	}

	static PacketWriter getSender(ServerConnection connection) {
		return connection.sender;
	}

	static void flushPacket(ServerConnection connection, Packet packet) {
		connection.writePacket(packet);
	}

	static void shutdown(ServerConnection connection) {
		connection.disconnect();
	}

	/**
	 * Deciphers one incoming byte with the read side of the key stream.
	 */
	static byte decipher(ServerConnection connection, byte in) {
		// Works like cipher but uses readKeyIndex, so incoming bytes do not move the outgoing
		// position. cipherByte also reaches this read side.
		byte out = (byte) ((connection.cipherKey[connection.readKeyIndex++] & 255) ^ (in & 255));
		
		if (connection.readKeyIndex >= connection.cipherKey.length) {
			connection.readKeyIndex %= connection.cipherKey.length;
		}
		
		return out;
	}

	static byte cipherByte(ServerConnection connection, byte in) {
		return decipher(connection, in);
	}

	static void disconnectNow(ServerConnection connection) {
		shutdown(connection);
	}

	static void writeNow(ServerConnection connection, Packet packet) {
		flushPacket(connection, packet);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ber");
		instance = new ServerConnection();
	}

	public static void staticSuperCleaningRoutine() {
		// Clears the shared instance and the abandoned flag.
		instance = null;
		abandoned = false;
	}
	
}
