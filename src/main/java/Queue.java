/*
 * A message queue base class: a replaceable Vector of pending messages, an output stream, and
 * volatile running and ready flags. Client extends it, and static helpers reach its private list.
 */
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

class Queue {
    volatile boolean running;
    volatile boolean ready;
    DataOutputStream output;
    private Vector items = new Vector();

    static void register(final Queue queue, final Vector items) {
        queue.items = items;
    }

    static Vector items(final Queue queue) {
        return queue.items;
    }

    static void dispatch(final Queue queue, final Message message) throws IOException {
        // Appends the command to the shared Pool buffer, then copies the whole buffer to the
        // output and flushes.
        Pool.buffer.write(message.command);
        Pool.buffer.writeTo(queue.output);
        queue.output.flush();
    }
}
