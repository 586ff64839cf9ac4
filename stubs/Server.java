// Stand-in for the game's server, not the server itself: it listens on loopback at the port it is
// given and prints each client's arrival, the command byte of each message, and the departure.
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class Server {
    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
        while (true) {
            try (Socket socket = server.accept(); InputStream in = socket.getInputStream()) {
                System.out.println("client connected");
                for (int b; (b = in.read()) != -1; ) {
                    System.out.println("message " + (byte) b);
                }
            } catch (Exception e) {
                System.out.println(e);
            }
            System.out.println("client left");
        }
    }
}
