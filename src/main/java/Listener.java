/**
 * Callback the client's reader calls when a still-running connection ends.
 */
interface Listener {
    void onDisconnect();
}
