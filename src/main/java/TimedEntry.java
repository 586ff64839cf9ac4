// entry looked up in the shared table, with its time kept in whole seconds
public final class TimedEntry {
    /**
     * Shared by every instance and read by the constructor, so it must be assigned before any
     * TimedEntry is built.
     */
    public static VuHuyDatIllIllIllIlllIIlllIIlllIIlIIlllIIlIIllIIllIIllIIIlIllIIllIlllIlIIllIIlllIIlIIIlIIlIIllIlllIIlIIIlIIIlIllIlIIllIIllIIlllIIllIIlIlllIlllIIIlIIIlllIIllIIIlllIIllIllIIlllIIllIIllIIllIlIIllIllIIlllIIllIIlIIllIlIIIlllIIlIllIIlllIllIIl[] TABLE;

    public int id;
    public int seconds;
    public short flags;
    public VuHuyDatIllIllIllIlllIIlllIIlllIIlIIlllIIlIIllIIllIIllIIIlIllIIllIlllIlIIllIIlllIIlIIIlIIlIIllIlllIIlIIIlIIIlIllIlIIllIIllIIlllIIllIIlIlllIlllIIIlIIIlllIIllIIIlllIIllIllIIlllIIllIIllIIllIlIIllIllIIlllIIllIIlIIllIlIIIlllIIlIllIIlllIllIIl entry;

    public TimedEntry(byte entryId, int id, int milliseconds, short flags) {
        // The byte index is signed, so an entryId that is negative or not below TABLE.length
        // throws ArrayIndexOutOfBoundsException.
        this.entry = TABLE[entryId];
        this.id = id;
        // Integer division drops the remainder toward zero, so 2999 ms becomes 2 and -1500 ms
        // becomes -1.
        this.seconds = milliseconds / 1000;
        this.flags = flags;
    }
}
