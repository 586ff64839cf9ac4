/*
 * Holds AltEntry objects in one shared static table, keyed by each entry's short key.
 */
import java.util.Hashtable;

public final class AltShortCodec {
    private static Hashtable codec = new Hashtable();

    public static void store(final AltEntry entry) {
        codec.put(Short.valueOf(entry.key), entry);
    }

    public static AltEntry load(final short key) {
        // Returns null when nothing was stored under key.
        return (AltEntry) codec.get(Short.valueOf(key));
    }
}
