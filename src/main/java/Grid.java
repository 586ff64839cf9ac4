/**
 * Holds a row and column and checks them against the ranges in Limits; the constructor also picks
 * a Bounds item from Limits.items into a static field shared by every Grid, which isValid reads.
 */
public final class Grid {
    public byte flag;
    public int col;
    public int row;
    public int count;
    public static Bounds bounds;
    public int length;

    public Grid(final int row, final int col) {
        this.count = 0;
        this.flag = 0;
        this.row = row;
        this.col = col;
        // Keep the last listed item of kind 202 as the shared bounds.
        for (int i = 0; i < Limits.items.size(); ++i) {
            final Bounds item;
            if ((item = (Bounds) Limits.items.elementAt(i)).code == 202) {
                // Each new Grid overwrites this static for all instances; if no item has code 202,
                // the earlier value stays, possibly null.
                Grid.bounds = item;
            }
        }
    }
    
    public final boolean isValid() {
        if (this.row < Limits.minRow) {
            return false;
        }
        // The upper limits are inclusive: with minRow 10 and rowSpan 5, rows 10 through 15 pass.
        if (this.row > Limits.minRow + Limits.rowSpan) {
            return false;
        }
        if (this.col < Limits.minCol) {
            return false;
        }
        // Columns get an extra margin of 30 past the span.
        if (this.col > Limits.minCol + Limits.colSpan + 30) {
            return false;
        }
        // A shared bounds in state 8 rejects every position.
        if (Grid.bounds != null && Grid.bounds.state == 8) {
            return false;
        }
        return true;
    }
}
