final class Status {
    // drops what the client still has waiting to be sent
    static void reset() {
        // Needs a Client to have been constructed, or instance is null.
        Queue.items(Client.instance).removeAllElements();
    }
}
