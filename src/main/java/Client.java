/*
 * Holds one socket connection's state: the socket, its streams, and volatile flags that different
 * threads read. It also holds the listener that is told when a live connection drops. The newest
 * Client becomes the static instance, and outgoing messages go into the queue inherited from
 * Queue.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.io.SocketConnection;

final class Client extends Queue {
    static Client instance;
    static volatile boolean cancelled;
    volatile boolean connecting;
    SocketConnection socket;
    DataInputStream input;
    Thread writer;
    long startTime;
    Listener listener;

    Client(final Listener listener) {
        this.listener = listener;
        instance = this;
    }

    static void setOutput(final Client client, final DataOutputStream output) {
        client.output = output;
        // Set after the stream is assigned; because ready is volatile, any thread that sees it
        // true also sees that stream.
        client.ready = true;
    }

    // reads until the server hangs up, then reports the loss unless the client was closed first
    static Runnable getReader(final Client client) {
        return new Runnable() {
            public void run() {
                try {
                    while (client.input.read() != -1) {
                    }
                } catch (Exception e) {
                }
                if (client.running) {
                    client.close();
                    client.listener.onDisconnect();
                }
            }
        };
    }

    static void send(final Client client, final Message message) {
        Queue.items(client).addElement(message);
    }

    void close() {
        // Running is cleared before the socket closes, so the reader woken by the close sees false
        // and reports no loss; a null socket's exception is swallowed.
        running = false;
        ready = false;
        connecting = false;
        try {
            socket.close();
        } catch (Exception e) {
        }
    }
}
