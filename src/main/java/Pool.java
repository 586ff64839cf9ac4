import java.io.ByteArrayOutputStream;

// the shared send buffer
final class Pool {
    /**
     * Shared and static; dispatch appends and sends all of it, so reset between messages.
     */
    static final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    static void reset() {
        buffer.reset();
    }
}
