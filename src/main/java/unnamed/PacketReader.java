/*
 * Reads framed packets from a server connection until it drops. Each frame is a type byte, a
 * two-byte big-endian length and a body, all deciphered in arrival order once encryption is on. A
 * key packet loads the cipher key and switches encryption on; every other packet goes to the
 * connection's listener. If reading stops while the connection is still marked connected, the
 * listener's socket is closed or flushed and the connection is torn down.
 */
package unnamed;

import calrarel.CalraRel;

final class PacketReader implements Runnable {
	private ServerConnection connection;

	static {
		CalraRel.classLoaded("bdj");
	}

	PacketReader(ServerConnection connection) {
		this.connection = connection;
	}

	public final void run() {
		try {
			while (this.connection.isConnected()) {
				byte type = this.connection.input.readByte();
				if (this.connection.encrypted) {
					type = ServerConnection.cipherByte(this.connection, type);
				}
				int length;
				if (this.connection.encrypted) {
					byte high = this.connection.input.readByte();
					byte low = this.connection.input.readByte();
					// Example: high 0x01 and low 0x2C give 256 + 44 = 300; the & 255 stops
					// negative bytes from sign-extending.
					length = (ServerConnection.cipherByte(this.connection, high) & 255) << 8 | ServerConnection.cipherByte(this.connection, low) & 255;
				} else {
					length = this.connection.input.readUnsignedShort();
				}
				byte[] data = new byte[length];
				int read = 0;
				int offset = 0;
				while (read != -1 && offset < length) {
					if ((read = this.connection.input.read(data, offset, length - offset)) > 0) {
						offset += read;
					}
				}
				// A stream that ends inside the body leaves no packet to hand on.
				if (offset < length) {
					break;
				}

				// Adds the body length plus a fixed 5 to the received-byte count.
				this.connection.bytesReceived += offset + 5;
				if (this.connection.encrypted) {
					for (int index = 0; index < data.length; ++index) {
						data[index] = ServerConnection.cipherByte(this.connection, data[index]);
					}
				}

				Packet packet = new Packet(type, data);

				try {
					// Key packet: each key byte is XOR-chained with the previous one, then encryption is switched on
					if (packet.type == -27) {
						byte keyLength = packet.reader().readByte();
						this.connection.cipherKey = new byte[keyLength];

						int index;
						for (index = 0; index < keyLength; ++index) {
							this.connection.cipherKey[index] = packet.reader().readByte();
						}

						// Example: raw key bytes 1, 2, 4 become 1, 3, 7, so each byte is the XOR
						// of all raw bytes up to it.
						for (index = 0; index < this.connection.cipherKey.length - 1; ++index) {
							this.connection.cipherKey[index + 1] ^= this.connection.cipherKey[index];
						}

						// The flag is set after this frame has been read, so encryption starts
						// with the next frame's type byte; continue keeps the key packet away from
						// the listener.
						this.connection.encrypted = true;
						continue;
					}
					this.connection.listener.process(packet);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
		}

		if (this.connection.connected) {
			if (this.connection.listener != null) {
				// More than 500 ms since the connection's timestamp closes the listener's socket;
				// otherwise the socket is flushed.
				if (System.currentTimeMillis() - this.connection.timestamp > 500L) {
					this.connection.listener.socket.close();
				} else {
					this.connection.listener.socket.flush();
				}
			}

			if (ServerConnection.getSocket(this.connection) != null) {
				ServerConnection.disconnectNow(this.connection);
			}
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bdj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
