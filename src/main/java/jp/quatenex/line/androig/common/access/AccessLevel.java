/*
 * Four access levels, each tied to an int, with FULL highest at 2.
 */
package jp.quatenex.line.androig.common.access;

public enum AccessLevel {
    FULL(2),
    HALF(1),
    NONE(0),
    UNKNOWN(-1);

    private final int value;

    private AccessLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * A linear scan over values() that returns UNKNOWN for any int no level carries, for example 5
     * or -2.
     */
    public static AccessLevel fromValue(int value) {
        AccessLevel[] levels = values();
        int length = levels.length;

        for (int i = 0; i < length; ++i) {
            AccessLevel level = levels[i];
            if (level.value == value) {
                return level;
            }
        }

        return UNKNOWN;
    }
}
