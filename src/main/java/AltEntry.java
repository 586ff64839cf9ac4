/**
 * A record holding only a short key, filed by that key in AltShortCodec.
 */
public final class AltEntry {
    public short key;
}
