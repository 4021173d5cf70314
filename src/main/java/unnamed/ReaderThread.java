/*
 * Runs the receive loop of a SocketClient. Each packet is a type byte, a two-byte big-endian
 * length and that many body bytes; once encryption is on, every byte passes through
 * SocketClient.encryptByteFor in arrival order. Packet -27 installs the key and is not forwarded,
 * while other packets go to the listener, and their exceptions are printed without ending the
 * loop. When the loop ends, a client still flagged connected reports to its listener's view and
 * then closes its socket.
 */
package unnamed;

import calrarel.CalraRel;

final class ReaderThread
implements Runnable {
	private SocketClient connection;

	static {
		CalraRel.classLoaded("bpc");
	}

	ReaderThread(SocketClient connection) {
		this.connection = connection;
	}

	public final void run() {
		try {
			while (connection.isConnected()) {
				byte type = connection.input.readByte();
				if (connection.encrypted) {
					type = SocketClient.encryptByteFor(connection, type);
				}
				int length;
				if (connection.encrypted) {
					byte high = connection.input.readByte();
					byte low = connection.input.readByte();
					// For example, length bytes 0x01 and 0x2C give 300.
					length = (SocketClient.encryptByteFor(connection, high) & 0xff) << 8 | SocketClient.encryptByteFor(connection, low) & 0xff;
				} else {
					length = connection.input.readUnsignedShort();
				}
				byte[] data = new byte[length];
				int read = 0;
				int total = 0;
				// read may return fewer bytes than asked for, so this loops until the body is full
				// or the stream reports -1.
				while (read != -1 && total < length) {
					if ((read = connection.input.read(data, total, length - total)) > 0) {
						total += read;
					}
				}
				// A stream that ends inside the body leaves no packet to hand on.
				if (total < length) {
					break;
				}
				connection.retries += total + 5;
				if (connection.encrypted) {
					for (int i = 0; i < data.length; ++i) {
						data[i] = SocketClient.encryptByteFor(connection, data[i]);
					}
				}
				Packet2 packet = new Packet2(type, data);
				try {
					// packet -27 carries the key used to decode all later traffic
					if (packet.type == -27) {
						byte keyLength = packet.data().readByte();
						connection.key = new byte[keyLength];
						for (int i = 0; i < keyLength; ++i) {
							connection.key[i] = packet.data().readByte();
						}
						for (int i = 0; i < connection.key.length - 1; ++i) {
							// Each byte is XORed with the already chained byte before it, so {1,
							// 2, 3} becomes {1, 3, 0}.
							connection.key[i + 1] ^= connection.key[i];
						}
						connection.encrypted = true;
						continue;
					}
					connection.listener.onPacket(packet);
				}
				catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		}
		catch (Exception exception) {
		}
		// Reached on stream end, on a short body, or on any read error, since the outer catch
		// swallows it. More than 500 ms after connectTime counts as a timeout; anything sooner
		// counts as a disconnect.
		if (connection.connected) {
			if (connection.listener != null) {
				if (System.currentTimeMillis() - connection.connectTime > 500L) {
					connection.listener.view.onTimeout();
				} else {
					connection.listener.view.onDisconnect();
				}
			}
			if (SocketClient.getSocket(connection) != null) {
				SocketClient.closeConnection(connection);
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
