/*
 * Maps short keys to Entry objects in one public static table and resolves a key to its entry's
 * short value.
 */
import java.util.Hashtable;

public final class ShortCodec {
    public static Hashtable codec = new Hashtable();

    public static void store(final Entry entry) {
        // Storing a second entry under the same key replaces the first.
        codec.put(Short.valueOf(entry.key), entry);
    }

    public static Entry load(final short key) {
        return (Entry) codec.get(Short.valueOf(key));
    }
    
    public static short lookup(final short key) {
        // A key with no stored entry makes load return null, so this throws NullPointerException.
        return load(key).value;
    }
}
