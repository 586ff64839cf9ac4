/*
 * Unit tests for the small model classes. They cover Grid bounds checking against Limits, the two
 * short-keyed codecs, the level requirement, and how TimedEntry picks its table entry and converts
 * time.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModelTest {

    private static Bounds bounds(final int code, final int state) {
        final Bounds bounds = new Bounds();
        bounds.code = code;
        bounds.state = state;
        return bounds;
    }

    @Test
    public void gridLimitsAreInclusiveAndTheLastBoundsOfCode202Counts() {
        // With minRow 5, rowSpan 10, minCol 2 and colSpan 4, the asserts expect the first argument
        // to be accepted from 5 to 15 inclusive and the second from 2 to 36 inclusive.
        Limits.minRow = 5;
        Limits.rowSpan = 10;
        Limits.minCol = 2;
        Limits.colSpan = 4;
        final Bounds last = bounds(202, 0);
        Limits.items.addElement(bounds(202, 8));
        Limits.items.addElement(last);
        Limits.items.addElement(bounds(7, 8));
        assertTrue(new Grid(15, 36).isValid());
        // Grid.bounds is expected to be the later of the two Bounds with code 202, not the earlier
        // one or the code 7 entry.
        assertSame(last, Grid.bounds);
        assertTrue(new Grid(5, 2).isValid());
        assertFalse(new Grid(16, 36).isValid());
        assertFalse(new Grid(4, 36).isValid());
        assertFalse(new Grid(15, 37).isValid());
        assertFalse(new Grid(15, 1).isValid());

        Limits.items.removeAllElements();
        // With the list emptied and state set to 8, a grid is rejected, yet Grid.bounds still
        // refers to the Bounds from the earlier call.
        last.state = 8;
        assertFalse(new Grid(10, 10).isValid());
        assertSame(last, Grid.bounds);
    }

    @Test
    public void codecsStoreByKeyApart() {
        final Entry entry = new Entry();
        entry.key = 3;
        entry.value = 42;
        ShortCodec.store(entry);
        assertSame(entry, ShortCodec.load((short) 3));
        assertEquals(42, ShortCodec.lookup((short) 3));
        // The same key 3 is absent from AltShortCodec, so the two codecs keep separate tables.
        assertNull(AltShortCodec.load((short) 3));
        final AltEntry alt = new AltEntry();
        alt.key = 3;
        AltShortCodec.store(alt);
        assertSame(alt, AltShortCodec.load((short) 3));
        assertSame(entry, ShortCodec.load((short) 3));
    }

    @Test
    public void meetsLevelFromTheStoredLevel() {
        final Unit unit = new Unit();
        unit.level = 19;
        // Level 19 fails a requirement of 20 and passes a requirement of 19, so equal counts as
        // met.
        assertFalse(new StatRequirement(20).meetsLevel(unit));
        assertTrue(new StatRequirement(19).meetsLevel(unit));
        unit.level = 20;
        assertFalse(new StatRequirement(30).meetsLevel(unit));
    }

    @Test
    public void timedEntryTakesItsEntryAndTruncatesToSeconds() {
        TimedEntry.TABLE = new VuHuyDatIllIllIllIlllIIlllIIlllIIlIIlllIIlIIllIIllIIllIIIlIllIIllIlllIlIIllIIlllIIlIIIlIIlIIllIlllIIlIIIlIIIlIllIlIIllIIllIIlllIIllIIlIlllIlllIIIlIIIlllIIllIIIlllIIllIllIIlllIIllIIllIIllIlIIllIllIIlllIIllIIlIIllIlIIIlllIIlIllIIlllIllIIl[] {null, new VuHuyDatIllIllIllIlllIIlllIIlllIIlIIlllIIlIIllIIllIIllIIIlIllIIllIlllIlIIllIIlllIIlIIIlIIlIIllIlllIIlIIIlIIIlIllIlIIllIIllIIlllIIllIIlIlllIlllIIIlIIIlllIIllIIIlllIIllIllIIlllIIllIIllIIllIlIIllIllIIlllIIllIIlIIllIlIIIlllIIlIllIIlllIllIIl()};
        final TimedEntry entry = new TimedEntry((byte) 1, 9, 1999, (short) 0);
        assertSame(TimedEntry.TABLE[1], entry.entry);
        assertEquals(1, entry.seconds);
        // The byte 1 selects TABLE[1]. The time is truncated toward zero: 1999 gives 1 second and
        // -1500 gives -1, not -2.
        assertEquals(-1, new TimedEntry((byte) 1, 9, -1500, (short) 0).seconds);
    }
}
