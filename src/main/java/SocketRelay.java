/*
 * Opens a socket for the owner Client on a low-priority thread, attaches its output and input
 * streams, starts reader and writer threads, records the start time and sends an opening message.
 * Any failure leads to a half-second wait, closing the owner and, unless cancelled, notifying its
 * listener.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

final class SocketRelay
        implements Runnable {

    private final String address;
    private Client owner;
    private final Client sink;

    SocketRelay(final Client sink, final Client owner, final String address) {
        this.sink = sink;
        this.owner = owner;
        this.address = address;
    }

    public final void run() {
        // Cleared before the closer thread starts; the failure branch reads it to decide whether
        // to report the disconnect.
        Client.cancelled = false;
        new Thread(new ConnectionCloser()).start();
        owner.connecting = true;
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        owner.running = true;
        try {
            // Streams and threads are set up only after the open succeeds, and an exception from
            // any of these steps goes to the failure branch.
            owner.socket = (SocketConnection) Connector.open(address);
            Client.setOutput(owner, owner.socket.openDataOutputStream());
            owner.input = owner.socket.openDataInputStream();
            new Thread(Client.getReader(owner)).start();
            owner.writer = new Thread(new Worker(owner));
            owner.writer.start();
            owner.startTime = System.currentTimeMillis();
            Client.send(owner, new Message((byte) -27));
            owner.connecting = false;
            return;
        } catch (Exception e) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ignore) {
            }
            // close it either way; report the failure unless the connection was cancelled in the meantime
            owner.close();
            if (!Client.cancelled && owner.listener != null) {
                Status.reset();
                owner.listener.onDisconnect();
            }
            return;
        }
    }
}
