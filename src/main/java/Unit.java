/**
 * Holds a level value, which StatRequirement.meetsLevel checks in the tests.
 */
public class Unit {
    public int level;
}
