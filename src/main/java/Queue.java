import java.io.DataOutputStream;
import java.io.IOException;

class Queue {
    volatile boolean running;
    volatile boolean ready;
    DataOutputStream output;
    private Callback items = new Callback();

    static void register(final Queue queue, final Callback items) {
        queue.items = items;
    }

    static Callback items(final Queue queue) {
        return queue.items;
    }

    static void dispatch(final Queue queue, final Message message) throws IOException {
        Pool.buffer.write(message.command);
        Pool.buffer.writeTo(queue.output);
        queue.output.flush();
    }
}
