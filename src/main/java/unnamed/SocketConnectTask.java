/*
 * Runs one connection attempt on its own thread: it starts a watchdog, opens the socket and its
 * data streams, starts the sender and PacketReader threads, sends the opening packet and reports
 * success. On failure it waits, then reports onConnectFailed unless the shared abandoned flag was
 * set in the meantime.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

final class SocketConnectTask implements Runnable {
    private final String address;
    final ServerConnection manager;

    SocketConnectTask(ServerConnection connection, String address) {
        manager = connection;
        this.address = address;
    }

    public final void run() {
        // abandoned is static and shared by all attempts, so it is cleared before the watchdog for
        // this attempt starts.
        ServerConnection.abandoned = false;
        new Thread(new ConnectWatchdog(this)).start();
        manager.connecting = true;
        // Priority 1 is Thread.MIN_PRIORITY, which keeps this blocking connect behind threads of
        // normal priority.
        Thread.currentThread().setPriority(1);
        manager.connected = true;
        try {
            CalraRel.out.println(new StringBuffer(">").append(address).append("<").toString());
            ServerConnection.setSocket(manager, (SocketConnection) Connector.open(address));
            ServerConnection.setOutput(manager, ServerConnection.getSocket(manager).openDataOutputStream());
            // Both streams are stored on the manager before the sender and reader threads start,
            // so those threads find them already set.
            manager.input = ServerConnection.getSocket(manager).openDataInputStream();
            new Thread(ServerConnection.getSender(manager)).start();
            manager.workerThread = new Thread(new PacketReader(manager));
            manager.workerThread.start();
            manager.timestamp = System.currentTimeMillis();
            // first packet sent once the streams are open
            ServerConnection.writeNow(manager, new Packet((byte) -27));
            manager.connecting = false;
            ConnectionEvents.notifyConnected();
            return;
        } catch (Exception exception) {
        }
        // The pause gives the watchdog time to set abandoned; if it did, this task leaves and does not
        // report a failure.
        try {
            Thread.sleep(500L);
        } catch (InterruptedException interruptedexception) {
        }
        if (ServerConnection.abandoned)
            return;
        CalraRel.out.println(new StringBuffer("cannot connect to ").append(address).toString());
        // Without a listener, the failure is only logged and the connection is not closed.
        if (manager.listener != null) {
            manager.close2();
            manager.listener.handler.onConnectFailed();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bha");
    }

    public static void staticSuperCleaningRoutine() {}

    static {
        CalraRel.classLoaded("bha");
    }
}
