/*
 * Polls a Queue while its running flag is set, and when it is ready takes pending messages off the
 * front one at a time and passes each to Queue.dispatch, then sleeps 10 ms before the next pass.
 */
import java.util.Vector;

final class Worker implements Runnable {
    final Queue queue;

    public Worker(Queue queue) {
        this.queue = queue;
        // Pairs the queue with a fresh empty Vector before run starts polling.
        Queue.register(queue, new Vector());
    }

    @Override
    public final void run() {

        while (this.queue.running) {

            try {

                if (this.queue.ready) {

                    // drain every pending message before sleeping again
                    while (Queue.items(this.queue).size() > 0) {

                        Pool.reset();

                        Message message = (Message) Queue.items(this.queue).elementAt(0);

                        // The head is removed before dispatch, so if dispatch throws, that message
                        // is already gone; the outer catch prints the error and polling goes on.
                        Queue.items(this.queue).removeElementAt(0);

                        Queue.dispatch(this.queue, message);

                    }

                }

                // sleep 10ms
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException ignore) {
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }
}
