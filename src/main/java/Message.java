/**
 * An immutable message carrying just the command byte that Queue.dispatch writes.
 */
final class Message {
    final byte command;

    Message(final byte command) {
        this.command = command;
    }
}
