/*
 * Static row and column limits plus a shared Bounds list, which ModelTest sets before validating a
 * Grid.
 */
import java.util.Vector;

public final class Limits {
    public static Vector items = new Vector();
    public static int minRow;
    public static int rowSpan;
    public static int minCol;
    public static int colSpan;
}
