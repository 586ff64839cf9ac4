/**
 * Holds a minimum level given at construction and checks whether a unit's level reaches it; the
 * static tables are not read by the code here.
 */
public final class StatRequirement extends BaseUnit {

	private int pendingLevel;

	private static int[] slotIndexA = {0, 1, 1, 72, 72, 27, 27};
	private static int[] slotIndexB = {0, 9, 9, 10, 10, 11, 11};
	private static int[] slotFlagA = {0, 0, 1, 0, 1, 0, 1};
	private static int[] firstCodes = {0, '^', 'r', 'c', 'm', 'i', 'w'};
	private static int[] baseValues = {-1, 40, 49, 58, 67, 76, 85};
	private static int[] altValues = {-1, 41, 50, 59, 68, 77, 86};
	private static int[] thresholdValues = {-1, 42, 51, 60, 69, 78, 87};

	public StatRequirement(int level) {
		super.b_();
		pendingLevel = level;
	}

	public final boolean meetsLevel(Unit unit) {
		// The comparison is inclusive, so a requirement of 5 accepts a unit at level 5 and rejects
		// one at level 4.
		if (unit.level >= pendingLevel) {
			return true;
		}
		return false;
	}

}
