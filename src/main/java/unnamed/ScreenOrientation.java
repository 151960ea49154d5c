/*
 * Chat screen orientation choices, each with an integer value, plus a lookup table from value to
 * constant. fromString gives AUTO for an empty or non-numeric string, and null for a number not in
 * the table, since SparseArray.get returns null for unknown keys.
 */
package unnamed;

import android.util.SparseArray;

public enum ScreenOrientation {


    AUTO(
            Integer.valueOf(0)),
    PORTRAIT(
            Integer.valueOf(1)),
    LANDSCAPE(
            Integer.valueOf(2));


    /**
     * Initialized before the static block runs, since static initializers run in text order, so
     * the block can fill it.
     */
    private static final SparseArray<ScreenOrientation> BY_VALUE = new SparseArray(values().length);
    private final Integer value;


    static {
        ScreenOrientation[] orientations = values();
        int count = orientations.length;

        for (int index = 0; index < count; ++index) {
            ScreenOrientation so = orientations[index];
            BY_VALUE.put(so.value, so);
        }
    }


    private ScreenOrientation(Integer value) {
        this.value = value;
    }

    public static ScreenOrientation fromString(String str) {
        if (StringUtils.isNotEmpty(str)) {
            try {
                int intValue = Integer.valueOf(str).intValue();
                return BY_VALUE.get(intValue);
            } catch (NumberFormatException ex) {
                // nothing
            }
        }

        return AUTO;
    }

    public final int getValue() {
        return value.intValue();
    }
}
