/**
 * A mutable pair of ints, code and state, which ModelTest feeds to Grid.
 */
public final class Bounds {
    public int code;
    public int state;
}
