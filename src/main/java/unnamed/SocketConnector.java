/*
 * Opens a socket to a URL for a SocketClient and starts its I/O. It clears the shared paused flag,
 * starts a watchdog, opens both streams, starts sender and reader threads, records the connect
 * time and sends an opening packet. On failure it waits briefly and gives up silently if paused
 * was set meanwhile; otherwise it disconnects and tells the listener's owner.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

final class SocketConnector implements Runnable
{
	final SocketClient	client;
	private final String	url;

	static
	{
		CalraRel.classLoaded("bst");
	}

	SocketConnector(SocketClient client, String url)
	{
		this.client = client;
		this.url = url;
	}

	public final void run()
	{
		SocketClient.paused = false;
		new Thread(new ConnectWatchdog(this)).start();
		client.connecting = true;

		Thread.currentThread().setPriority(1);

		// connected is already true while the open is still in progress, not only after it
		// succeeds.
		client.connected = true;
		try
		{
			CalraRel.out.println(">" + url + "<");
			SocketClient.setSocket(client, (SocketConnection)Connector.open(url));

			SocketClient.setOutput(client, SocketClient.getSocket(client).openDataOutputStream());
			client.input = SocketClient.getSocket(client).openDataInputStream();

			new Thread(SocketClient.getSender(client)).start();
			client.readerThread = new Thread(new ReaderThread(client));
			client.readerThread.start();

			client.connectTime = System.currentTimeMillis();

			Packet packet = new Packet((byte) -27);
			SocketClient.sendPacket(client, packet);

			// connecting stays true until the opening packet has been handed to sendPacket.
			client.connecting = false;

			ConnectionListener listener = client.listener;

			ViewManager.update();
		} catch (Exception connectException)
		{
			try
			{
				// The half-second wait gives a cancel that sets paused time to be seen before a
				// failure is reported.
				Thread.sleep(500L);
			} catch (InterruptedException interruptedException)
			{
			}
			// a cancelled attempt fails silently
			if (SocketClient.paused) {
				return;
			}

			CalraRel.out.println("cannot connect to " + url);
			// With no listener, a failure is only printed and the client is not disconnected.
			if (client.listener != null)
			{
				client.disconnect();
				ConnectionListener listener = client.listener;
				listener.owner.onConnectFailed();
			}
		}
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bst");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
