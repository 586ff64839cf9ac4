/*
 * Drives Client and SocketRelay against loopback server sockets, with MicroEmulator booted. The
 * tests cover a successful connect and hang-up, a refused connect, and a watchdog cancelling a
 * pending connect. Each case counts listener reports.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConnectionTest {

    private final AtomicInteger lost = new AtomicInteger();
    /**
     * JUnit makes a new instance per test, so each test gets a fresh Client and counter.
     */
    private final Client client = new Client(() -> lost.incrementAndGet());

    @BeforeClass
    public static void boot() throws Exception {
        Host.boot();
    }

    /**
     * Binds an ephemeral loopback port and closes it at once, leaving a port where connects are
     * refused.
     */
    private static int closedPort() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return server.getLocalPort();
        }
    }

    @Test
    public void connectSendsFirstMessageAndReaderReportsHangUp() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(10000);
            new Thread(new SocketRelay(client, client, "socket://127.0.0.1:" + server.getLocalPort())).start();
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(10000);
                // The first byte the server reads, cast back to a signed byte, must be -27.
                assertEquals(-27, (byte) socket.getInputStream().read());
                assertTrue(client.running);
            }
        }
        // Leaving both try blocks closes the server's sockets; the client must then report exactly
        // one loss and stop running.
        Host.waitFor(() -> lost.get() == 1);
        assertFalse(client.running);
    }

    @Test
    public void refusedConnectionIsReportedOnceDespiteAnEarlierCancel() throws Exception {
        // Even with the static cancel flag already set, a refused connect must still be reported
        // exactly once.
        Client.cancelled = true;
        new SocketRelay(client, client, "socket://127.0.0.1:" + closedPort()).run();
        assertEquals(1, lost.get());
        assertFalse(client.connecting || client.running || client.ready);
    }

    @Test
    public void watchdogCancelsAStillConnectingAttemptAndSuppressesItsReport() throws Exception {
        final Thread relay = new Thread(new SocketRelay(client, client, "socket://127.0.0.1:" + closedPort()));
        relay.start();
        Host.waitFor(() -> client.connecting);
        // The closer thread is interrupted right after it starts; afterwards the cancel flag must
        // be set and one loss reported.
        final Thread watchdog = new Thread(new ConnectionCloser());
        watchdog.start();
        watchdog.interrupt();
        watchdog.join();
        relay.join();
        assertTrue(Client.cancelled);
        assertFalse(client.connecting || client.running);
        assertEquals(1, lost.get());
    }
}
