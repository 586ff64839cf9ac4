/**
 * A mutable short key and short value, filed by key in ShortCodec.
 */
public final class Entry {
    public short key;
    public short value;
}
